/*
 * Connects each bound view of ShopComPlainActivity to its field by view id, and sets those fields
 * back to null on unbind.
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

public class ShopComPlainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopComPlainActivity target;

  @UiThread
  public ShopComPlainActivity_ViewBinding(ShopComPlainActivity target) {
    // With no root given, lookups search the activity window's decor view, so every id must be in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopComPlainActivity_ViewBinding(ShopComPlainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected class, and the
    // message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.top_s_title_toolbar = Utils.findRequiredViewAsType(source, R.id.top_s_title_toolbar, "field 'top_s_title_toolbar'", TopicsHeadToolbar.class);
    target.bt_commit = Utils.findRequiredViewAsType(source, R.id.bt_commit, "field 'bt_commit'", Button.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.id_editor_detail = Utils.findRequiredViewAsType(source, R.id.id_editor_detail, "field 'id_editor_detail'", EditText.class);
    target.id_editor_detail_font_count = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'id_editor_detail_font_count'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopComPlainActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.top_s_title_toolbar = null;
    target.bt_commit = null;
    target.tv_name = null;
    target.id_editor_detail = null;
    target.id_editor_detail_font_count = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
