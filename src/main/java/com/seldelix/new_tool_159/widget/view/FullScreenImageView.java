package com.seldelix.new_tool_159.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * desc   : 图片全屏显示
 */
public class FullScreenImageView extends AppCompatImageView {


    // 此控件显示图片
    public static final String TAG = FullScreenImageView.class.getSimpleName();

    //为了全屏显示 进行加锁
    private boolean mLock;

    /**
     * The unscaled source bitmap, which is rescaled on each locked layout pass. The scaled copy is
     * given to super.setImageBitmap, which bypasses this class's override, so mLock stays false.
     */
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 此方法在View大小确定时就会被调用。在View大小发生改变时也会被调用
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // super runs first, so getWidth and getHeight already reflect the new bounds.
        super.onLayout(changed, left, top, right, bottom);
        //此方法回调次数太多，使用锁要求只调用一次
        if (mBitmap != null && mLock) {
            //获得锁，赋值为false
            mLock = false;
            //得到View的宽和高
            float width = getWidth();
            float height = getHeight();

            //得到原图片的宽 和高
            float bitmapW = mBitmap.getWidth();
            float bitmapH = mBitmap.getHeight();

            //图片的宽的放大倍数
            float sX = width / bitmapW;
            //图片高的放大倍数
            float sY = height / bitmapH;

            //此处对图片进行缩放
            Matrix matrix = new Matrix();
            // The two axes are scaled separately, so the aspect ratio is not kept. A 1000x1000
            // bitmap in a 500x800 view gets factors 0.5 and 0.8 and becomes 500x800. The image
            // appears at the next onLayout, which setImageBitmap requests.
            matrix.postScale(sX, sY);

            //将图片缩放
            Bitmap bitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
            //设置新图片
            super.setImageBitmap(bitmap);
        }
    }

    //重写此方法 ，将图片传入进来
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        //传入图片
        mBitmap = bitmap;
        //开锁
        mLock = true;
        requestLayout();
    }
}
