/*
 * Binds EditAddressActivity's seven annotated view fields to views from its layout and clears them
 * again. The two-argument constructor runs the base binding first, then looks up each id under the
 * given root. findRequiredViewAsType throws if an id is missing or its view has another type, so
 * the layout must match each field's declared type. unbind nulls the fields, then lets the base
 * class release its own bindings.
 */
package com.telmevik.elian.ui.pingbuy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class EditAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditAddressActivity target;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.tv_address_aaa = Utils.findRequiredViewAsType(source, R.id.tv_address_aaa, "field 'tv_address_aaa'", TextView.class);
    target.et_user_namesds = Utils.findRequiredViewAsType(source, R.id.et_user_namesds, "field 'et_user_namesds'", EditText.class);
    target.et_user_phones = Utils.findRequiredViewAsType(source, R.id.et_user_phones, "field 'et_user_phones'", EditText.class);
    target.et_details_add = Utils.findRequiredViewAsType(source, R.id.et_details_add, "field 'et_details_add'", EditText.class);
    target.sh_open_off = Utils.findRequiredViewAsType(source, R.id.sh_open_off, "field 'sh_open_off'", Switch.class);
    target.tv_is_commit_updata = Utils.findRequiredViewAsType(source, R.id.tv_is_commit_updata, "field 'tv_is_commit_updata'", TextView.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind finds target already null and throws before touching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_s_title_toolbar = null;
    target.tv_address_aaa = null;
    target.et_user_namesds = null;
    target.et_user_phones = null;
    target.et_details_add = null;
    target.sh_open_off = null;
    target.tv_is_commit_updata = null;

    super.unbind();
  }
}
