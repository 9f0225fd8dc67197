/*
 * Holds typed references to four views of the activity_cons_result layout (an image, a button, a
 * linear container and a relative dialog layout) and offers static factories that build the
 * binding, either by inflating that layout or by attaching to a view already inflated from it.
 * Every factory ends in a ViewDataBinding call with R.layout.activity_cons_result and casts the
 * result to this type, so that layout must map to a subclass of this class.
 */
package com.zenterix.zyd.medical.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenterix.zyd.medical.R;

public abstract class ActivityConsResultBinding extends ViewDataBinding {
  	@NonNull
  	public final AppCompatImageView image;
  	@NonNull
  	public final AppCompatButton button;
  	@NonNull
  	public final LinearLayout container;
  	@NonNull
  	public final RelativeLayout dialogLayout;

  /**
   * Subclasses pass in the views they found in the layout; the fields are final, so this set of
   * views stays fixed for the life of the binding.
   */
  protected ActivityConsResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image, AppCompatButton button, LinearLayout container, RelativeLayout dialogLayout
        ) {
    super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
  		this.button = button;
  		this.container = container;
  		this.dialogLayout = dialogLayout;
  	}

  @NonNull
  public static ActivityConsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout params are not resolved
    // against any parent and the caller must add the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

  @NonNull
  public static ActivityConsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

  @Deprecated
  @NonNull
  public static ActivityConsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConsResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cons_result, root, attachToRoot, component);
	}

  @Deprecated
  @NonNull
  public static ActivityConsResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityConsResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_cons_result, null, false, component);
	}

  public static ActivityConsResultBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_cons_result, because the library's result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
	}

  @Deprecated
  public static ActivityConsResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConsResultBinding)ViewDataBinding.bind(component, view, R.layout.activity_cons_result);
	}
}
