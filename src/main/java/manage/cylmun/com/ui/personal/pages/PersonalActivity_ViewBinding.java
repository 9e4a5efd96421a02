/*
 * Connects PersonalActivity to its layout. The constructor finds each required view by id, stores
 * the typed views in the activity's fields, and gives six clickable rows a debouncing listener
 * that passes the tapped view to the activity's onClick. The binding keeps its own reference to
 * each clickable view, including the two rows the activity has no field for, so unbind can detach
 * those listeners later. unbind clears every field and listener and may run only once per binding.
 */
package manage.cylmun.com.ui.personal.pages;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import manage.cylmun.com.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value is what marks the binding as already cleared.
   */
  private PersonalActivity target;

  /**
   * These six references exist only so that unbind can remove the click listeners attached below;
   * the activity never reads them.
   */
  private View modifypersionHeadView;

  private View personalQianmingRelaView;

  private View personalXiugaiphoneRelaView;

  private View personalXiugaimimaRelaView;

  private View personalZhuxiaoRelaView;

  private View personalXinsiguanliRelaView;

  /**
   * The window's decor view is the search root, so the activity's content must already be set when
   * this constructor runs.
   */
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method when there is one, in the error
    // thrown if the id is missing from the layout or the view has the wrong type.
    target.modifypersionHeadCir = Utils.findRequiredViewAsType(source, R.id.modifypersion_head_cir, "field 'modifypersionHeadCir'", CircleImageView.class);
    // Each clickable view is fetched untyped first, so the same View can receive the listener and
    // also be cast into the RelativeLayout field.
    view = Utils.findRequiredView(source, R.id.modifypersion_head, "field 'modifypersionHead' and method 'onClick'");
    target.modifypersionHead = Utils.castView(view, R.id.modifypersion_head, "field 'modifypersionHead'", RelativeLayout.class);
    modifypersionHeadView = view;
    // The debouncing listener filters rapid repeat taps before calling onClick, which then applies
    // its own fast-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personalQianmingTv = Utils.findRequiredViewAsType(source, R.id.personal_qianming_tv, "field 'personalQianmingTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.personal_qianming_rela, "field 'personalQianmingRela' and method 'onClick'");
    target.personalQianmingRela = Utils.castView(view, R.id.personal_qianming_rela, "field 'personalQianmingRela'", RelativeLayout.class);
    personalQianmingRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_xiugaiphone_rela, "field 'personalXiugaiphoneRela' and method 'onClick'");
    target.personalXiugaiphoneRela = Utils.castView(view, R.id.personal_xiugaiphone_rela, "field 'personalXiugaiphoneRela'", RelativeLayout.class);
    personalXiugaiphoneRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_xiugaimima_rela, "field 'personalXiugaimimaRela' and method 'onClick'");
    target.personalXiugaimimaRela = Utils.castView(view, R.id.personal_xiugaimima_rela, "field 'personalXiugaimimaRela'", RelativeLayout.class);
    personalXiugaimimaRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personalXiugaiphoneTv = Utils.findRequiredViewAsType(source, R.id.personal_xiugaiphone_tv, "field 'personalXiugaiphoneTv'", TextView.class);
    // This row and personal_xinsiguanli_rela are looked up only to hold a listener; no activity
    // field receives them.
    view = Utils.findRequiredView(source, R.id.personal_zhuxiao_rela, "method 'onClick'");
    personalZhuxiaoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_xinsiguanli_rela, "method 'onClick'");
    personalXinsiguanliRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalActivity target = this.target;
    // This check makes a second call fail, because the first call sets target to null right after
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws a NullPointerException instead of
    // touching views from a cleared binding.
    target.modifypersionHeadCir = null;
    target.modifypersionHead = null;
    target.personalQianmingTv = null;
    target.personalQianmingRela = null;
    target.personalXiugaiphoneRela = null;
    target.personalXiugaimimaRela = null;
    target.personalXiugaiphoneTv = null;

    // Each stored view loses its listener before its reference is dropped, so a later tap no
    // longer reaches onClick.
    modifypersionHeadView.setOnClickListener(null);
    modifypersionHeadView = null;
    personalQianmingRelaView.setOnClickListener(null);
    personalQianmingRelaView = null;
    personalXiugaiphoneRelaView.setOnClickListener(null);
    personalXiugaiphoneRelaView = null;
    personalXiugaimimaRelaView.setOnClickListener(null);
    personalXiugaimimaRelaView = null;
    personalZhuxiaoRelaView.setOnClickListener(null);
    personalZhuxiaoRelaView = null;
    personalXinsiguanliRelaView.setOnClickListener(null);
    personalXinsiguanliRelaView = null;
  }
}
