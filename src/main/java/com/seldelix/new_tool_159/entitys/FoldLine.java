/*
 * Draws the connector between a parent node and one child in the tree view as a three-segment
 * elbow from the right edge of the parent's text to the left edge of the child's text. draw takes
 * the canvas, the reused paint and path and the horizontal gap from DrawInfo, borrows its points
 * from PointPool and returns them once the path is built. The theme, set through setTheme, picks
 * the stroke colour and whether a chevron arrowhead is added at the child end; setLineWidth sets
 * the stroke width in dp.
 */
package com.seldelix.new_tool_159.entitys;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.View;
import android.widget.TextView;

import com.dorvalin.treeview.adapter.DrawInfo;
import com.dorvalin.treeview.adapter.TreeViewHolder;
import com.dorvalin.treeview.cache_pool.PointPool;
import com.dorvalin.treeview.line.BaseLine;
import com.dorvalin.treeview.util.DensityUtils;
import com.keci.drawio.R;

public class FoldLine extends BaseLine {

    public static final int DEFAULT_LINE_WIDTH_DP = 3;

    /**
     * Defaults to a grey arrow; it is read on every draw, so a change applies to the next
     * connector drawn.
     */
    private MindMapTheme theme = MindMapTheme.GREY_FOLD_ARROW;

    private int greenLineColor = Color.parseColor("#588D58");
    private int greyLineColor = Color.parseColor("#858585");

    private int pinkLineColor = Color.parseColor("#F8DBED");

    private int purpleLineColor = Color.parseColor("#E0DCF7");

    private int redLineColor1 = Color.parseColor("#DC306C");

    private int purpleLineColor1 = Color.parseColor("#C058F5");

    private int blueLineColor1 = Color.parseColor("#2AB9FA");

    /**
     * Kept in dp and converted to pixels on each draw.
     */
    private int lineWidth = DEFAULT_LINE_WIDTH_DP;

    @Override
    public void draw(DrawInfo drawInfo) {
        final Canvas canvas = drawInfo.getCanvas();
        final TreeViewHolder<?> startNode = drawInfo.getFromHolder();
        final TreeViewHolder<?> endNode = drawInfo.getToHolder();
        final Paint paint = drawInfo.getPaint();
        final Path path = drawInfo.getPath();
        final int spaceWidth = drawInfo.getSpaceParentToChild();

        final View startNodeView = startNode.getView();
        final View endNodeView = endNode.getView();

        Context context = startNodeView.getContext();

        // The start x is the right edge of the parent's text view in parent coordinates: a node
        // spanning 100 to 300 (width 200) whose text view ends at 180 gives 300 - (200 - 180) =
        // 280; y is the node's vertical middle.
        final TextView startNodeTextView = startNodeView.findViewById(R.id.text_view);

        // Start point.
        PointF startPoint = PointPool.obtain(
                startNodeView.getRight() - (startNodeView.getMeasuredWidth() - startNodeTextView.getRight()),
                (startNodeView.getTop() + startNodeView.getBottom()) / 2f
        );
        // Start offset point.
        PointF startOffset = PointPool.obtain(
                startPoint.x + spaceWidth,
                startPoint.y
        );
        // The end x is the left edge of the child's text view; the end offset reuses the start
        // offset's x, so the middle segment is vertical.
        final TextView endNodeTextView = endNodeView.findViewById(R.id.text_view);
        // End point.
        PointF endPoint = PointPool.obtain(endNodeView.getLeft() + endNodeTextView.getLeft(),
                (endNodeView.getTop() + endNodeView.getBottom()) / 2f);
        // End offset point.
        PointF endOffset = PointPool.obtain(
                startPoint.x + spaceWidth, endPoint.y
        );

        // The path and paint come from drawInfo and are reused across draws. Resetting clears the
        // previous connector's segments and style.
        path.reset();
        paint.reset();
        // 根据不同的主题, 设置连线的颜色
        switch (theme) {
            // Every theme value has a case here, so the colour is always set after the reset;
            // UNDERLINE_FOLD shares the grey.
            case GREEN_FOLD_ARROW:
                // 绿色箭头折叠
                paint.setColor(greenLineColor);
                break;
            case GREY_FOLD_ARROW:
            case UNDERLINE_FOLD:
                // 灰色箭头折叠
                paint.setColor(greyLineColor);
                break;
            case PINK_FOLD_ARROW:
                // 粉色折叠
                paint.setColor(pinkLineColor);
                break;
            case PURPLE_FOLD_ARROW:
                // 紫色折叠
                paint.setColor(purpleLineColor);
                break;
            case RED_UNDERLINE_FOLD:
            case RED_UNDERLINE_FOLD2:
                // 红色下划线
                paint.setColor(redLineColor1);
                break;
            case PURPLE_UNDERLINE_FOLD:
            case PURPLE_UNDERLINE_FOLD2:
                // 紫色下划线
                paint.setColor(purpleLineColor1);
                break;
            case BLUE_UNDERLINE_FOLD:
            case BLUE_UNDERLINE_FOLD2:
                // 蓝色下划线
                paint.setColor(blueLineColor1);
                break;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(context, lineWidth));
        paint.setAntiAlias(true);
        // For start (280, 50), gap 40 and end (400, 150) the path runs (280, 50) to (320, 50) to
        // (320, 150) to (400, 150).
        path.moveTo(startPoint.x, startPoint.y);
        path.lineTo(startOffset.x, startOffset.y);
        path.lineTo(endOffset.x, endOffset.y);
        path.lineTo(endPoint.x, endPoint.y);

        PointPool.free(startPoint);
        PointPool.free(startOffset);
        PointPool.free(endOffset);
        PointPool.free(endPoint);

        canvas.drawPath(path, paint);
        // Only the four arrow themes get an arrowhead; underline themes end in a plain line. The
        // chevron uses the same paint, and its 20-pixel offsets are not scaled by density.
        if (theme.equals(MindMapTheme.GREEN_FOLD_ARROW) || theme.equals(MindMapTheme.GREY_FOLD_ARROW) || theme.equals(MindMapTheme.PINK_FOLD_ARROW) || theme.equals(MindMapTheme.PURPLE_FOLD_ARROW)) {
            Path arrowLine = new Path();
            // 创建箭头
            arrowLine.moveTo(endPoint.x - 20, endPoint.y - 20);
            arrowLine.lineTo(endPoint.x, endPoint.y);
            arrowLine.lineTo(endPoint.x - 20, endPoint.y + 20);
            canvas.drawPath(arrowLine, paint);
        }
    }

    public void setLineWidth(int lineWidthDP) {
        lineWidth = lineWidthDP;
    }

    public void setTheme(MindMapTheme theme) {
        this.theme = theme;
    }
}
