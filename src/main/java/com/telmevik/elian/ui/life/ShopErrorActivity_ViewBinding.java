/*
 * Connects ShopErrorActivity's @BindView fields to views found by id under a source view, using
 * ButterKnife, and sets them back to null on unbind. The base class binding runs first and is
 * released last.
 */
package com.telmevik.elian.ui.life;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;
import com.telmevik.elian.utils.TopicsHeadToolbar;

public class ShopErrorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared on unbind, which is how a repeated unbind is detected.
   */
  private ShopErrorActivity target;

  /**
   * Binds against the activity's whole window decor view.
   */
  @UiThread
  public ShopErrorActivity_ViewBinding(ShopErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopErrorActivity_ViewBinding(ShopErrorActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that message. The recyclerView1 field is bound to the view with id
    // recyclerView2.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView1'", RecyclerView.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.id_editor_detail = Utils.findRequiredViewAsType(source, R.id.id_editor_detail, "field 'id_editor_detail'", EditText.class);
    target.id_editor_detail_font_count = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'id_editor_detail_font_count'", TextView.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ShopErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.top_s_title_toolbar = null;
    target.id_editor_detail = null;
    target.id_editor_detail_font_count = null;
    target.bt_commit = null;

    super.unbind();
  }
}
