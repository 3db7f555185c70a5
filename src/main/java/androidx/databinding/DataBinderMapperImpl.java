/*
 * Turns an inflated layout root into the matching binding object for thirteen layouts.
 * getDataBinder first checks that the root's tag names the layout whose id was passed. It then
 * picks the binding class by layout id and builds it from the component and root, and that
 * binding's constructor maps the views it needs. Layout ids outside the switch yield null rather
 * than an error.
 */
package androidx.databinding;

import android.view.View;

import com.keci.drawio.R;
import com.seldelix.new_tool_159.databinding.ActivityAboutBindingImpl;
import com.seldelix.new_tool_159.databinding.ActivityEditMindMapBindingImpl;
import com.seldelix.new_tool_159.databinding.ActivityFeedbackBindingImpl;
import com.seldelix.new_tool_159.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_tool_159.databinding.ActivityMainBindingImpl;
import com.seldelix.new_tool_159.databinding.ActivityPictureShowBindingImpl;
import com.seldelix.new_tool_159.databinding.ActivityUserPravicyOrAgreementBindingImpl;
import com.seldelix.new_tool_159.databinding.FraMain01BindingImpl;
import com.seldelix.new_tool_159.databinding.FraMain02BindingImpl;
import com.seldelix.new_tool_159.databinding.FraMain03BindingImpl;
import com.seldelix.new_tool_159.databinding.FraMainMyBindingImpl;
import com.seldelix.new_tool_159.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_tool_159.databinding.ViewTextNodeBindingImpl;

/**
 * The app's layouts with a binding, as a data binding build generates this class: the layout's root
 * carries the tag layout/NAME_0, and the binding class is NAME's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This is the entry name without its type, e.g. activity_about for
        // R.layout.activity_about; an id the resources do not know makes getResourceEntryName
        // throw Resources.NotFoundException.
        String name = view.getResources().getResourceEntryName(layoutId);
        // For activity_about the tag must equal layout/activity_about_0; a null tag or one from
        // another layout fails the equals and throws, so a root passed with the wrong layout id is
        // caught before any cast.
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + view.getTag());
        }
        // Only a root whose tag matches its layout id gets this far.
        switch (layoutId) {
            case R.layout.activity_about:
                return new ActivityAboutBindingImpl(bindingComponent, view);
            case R.layout.activity_edit_mind_map:
                return new ActivityEditMindMapBindingImpl(bindingComponent, view);
            case R.layout.activity_feedback:
                return new ActivityFeedbackBindingImpl(bindingComponent, view);
            case R.layout.activity_launcher:
                return new ActivityLauncherBindingImpl(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(bindingComponent, view);
            case R.layout.activity_picture_show:
                return new ActivityPictureShowBindingImpl(bindingComponent, view);
            case R.layout.activity_user_pravicy_or_agreement:
                return new ActivityUserPravicyOrAgreementBindingImpl(bindingComponent, view);
            case R.layout.fra_main_01:
                return new FraMain01BindingImpl(bindingComponent, view);
            case R.layout.fra_main_02:
                return new FraMain02BindingImpl(bindingComponent, view);
            case R.layout.fra_main_03:
                return new FraMain03BindingImpl(bindingComponent, view);
            case R.layout.fra_main_my:
                return new FraMainMyBindingImpl(bindingComponent, view);
            case R.layout.layout_title:
                return new LayoutTitleBindingImpl(bindingComponent, view);
            case R.layout.view_text_node:
                return new ViewTextNodeBindingImpl(bindingComponent, view);
            // A layout not listed here still has to pass the tag check and then returns null, so
            // callers must handle a null binding.
            default:
                return null;
        }
    }
}
