/*
 * Connects MyOrderNewActivity to its layout. The constructor finds the two row views by id, stores
 * them in the activity's ll_jingdong and ll_pinduo fields, and sends clicks on both rows to
 * setOncliker. unbind undoes each of those steps. The binding also keeps both row views in its own
 * fields, so unbind can still remove their listeners after it has cleared the activity's
 * references.
 */
package com.telmevik.elian.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevik.elian.R;
import com.telmevik.elian.ui.base.BaseActivity_ViewBinding;

public class MyOrderNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyOrderNewActivity target;

  private View view2131296904;

  private View view2131296921;

  @UiThread
  public MyOrderNewActivity_ViewBinding(MyOrderNewActivity target) {
    // The activity's window decor view is the root for every id lookup, so the rows must be inside
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderNewActivity_ViewBinding(final MyOrderNewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not found, so a layout without
    // this row cannot be bound.
    view = Utils.findRequiredView(source, R.id.ll_jingdong, "field 'll_jingdong' and method 'setOncliker'");
    target.ll_jingdong = Utils.castView(view, R.id.ll_jingdong, "field 'll_jingdong'", LinearLayout.class);
    view2131296904 = view;
    // The clicked view is passed unchanged to setOncliker, which uses its id to choose the
    // sdk_type extra.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncliker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pinduo, "field 'll_pinduo' and method 'setOncliker'");
    target.ll_pinduo = Utils.castView(view, R.id.ll_pinduo, "field 'll_pinduo'", LinearLayout.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOncliker(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderNewActivity target = this.target;
    // target is set to null on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_jingdong = null;
    target.ll_pinduo = null;

    // The anonymous listeners capture target, so they are detached here to stop the row views from
    // holding on to the activity.
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;

    super.unbind();
  }
}
