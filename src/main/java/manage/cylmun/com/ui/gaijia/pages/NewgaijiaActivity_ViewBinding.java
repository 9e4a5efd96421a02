/*
 * Connects a NewgaijiaActivity's form views to its fields and sends taps on five of them to the
 * activity's onClick. The constructor looks up thirteen views by id under a root view. Each
 * clickable view is stored in a typed field and also kept in a private field of this class, where
 * it gets a debounced listener. unbind clears all thirteen activity fields, then uses the kept
 * references to remove the five listeners. Bind once, then unbind once.
 */
package manage.cylmun.com.ui.gaijia.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;

public class NewgaijiaActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private NewgaijiaActivity target;

  /**
   * This field and the next four keep the clickable views so unbind can still reach them after the
   * activity's fields are set to null.
   */
  private View kehuRelaView;

  private View shangpinRelaView;

  private View shengxiaotimeRelaView;

  private View commitView;

  private View newimgView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public NewgaijiaActivity_ViewBinding(NewgaijiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewgaijiaActivity_ViewBinding(final NewgaijiaActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that view can be stored in a typed field and also given a
    // listener.
    View view;
    target.newgaijiaKehuTv = Utils.findRequiredViewAsType(source, R.id.newgaijia_kehu_tv, "field 'newgaijiaKehuTv'", TextView.class);
    // The view is found as a plain View first, and castView then checks it is a RelativeLayout; a
    // wrong type throws an error naming the field.
    view = Utils.findRequiredView(source, R.id.newgaijia_kehu_rela, "field 'newgaijiaKehuRela' and method 'onClick'");
    target.newgaijiaKehuRela = Utils.castView(view, R.id.newgaijia_kehu_rela, "field 'newgaijiaKehuRela'", RelativeLayout.class);
    kehuRelaView = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view to onClick,
    // which can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Non-clickable views are found and type-checked in a single call and are not kept by this
    // class.
    target.newgaijiaShangpinTv = Utils.findRequiredViewAsType(source, R.id.newgaijia_shangpin_tv, "field 'newgaijiaShangpinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newgaijia_shangpin_rela, "field 'newgaijiaShangpinRela' and method 'onClick'");
    target.newgaijiaShangpinRela = Utils.castView(view, R.id.newgaijia_shangpin_rela, "field 'newgaijiaShangpinRela'", RelativeLayout.class);
    shangpinRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.newgaijiaGaijiaRecy = Utils.findRequiredViewAsType(source, R.id.newgaijia_gaijia_recy, "field 'newgaijiaGaijiaRecy'", RecyclerView.class);
    target.newgaijiaShengxiaotimeTv = Utils.findRequiredViewAsType(source, R.id.newgaijia_shengxiaotime_tv, "field 'newgaijiaShengxiaotimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newgaijia_shengxiaotime_rela, "field 'newgaijiaShengxiaotimeRela' and method 'onClick'");
    target.newgaijiaShengxiaotimeRela = Utils.castView(view, R.id.newgaijia_shengxiaotime_rela, "field 'newgaijiaShengxiaotimeRela'", RelativeLayout.class);
    shengxiaotimeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This field is an EditText, so the reason text can be typed directly into it.
    target.newgaijiaLiyouTv = Utils.findRequiredViewAsType(source, R.id.newgaijia_liyou_tv, "field 'newgaijiaLiyouTv'", EditText.class);
    target.newgaijiaNumsize = Utils.findRequiredViewAsType(source, R.id.newgaijia_numsize, "field 'newgaijiaNumsize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.newgaijia_commit, "field 'newgaijiaCommit' and method 'onClick'");
    // The layout must use RoundTextView for the commit button, or the cast check throws.
    target.newgaijiaCommit = Utils.castView(view, R.id.newgaijia_commit, "field 'newgaijiaCommit'", RoundTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Like the three other clickable layouts above, this image both fills a field and forwards
    // taps to onClick.
    view = Utils.findRequiredView(source, R.id.newgaijia_newimg, "field 'newgaijiaNewimg' and method 'onClick'");
    target.newgaijiaNewimg = Utils.castView(view, R.id.newgaijia_newimg, "field 'newgaijiaNewimg'", ImageView.class);
    newimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.newgaijiaImgRecy = Utils.findRequiredViewAsType(source, R.id.newgaijia_img_recy, "field 'newgaijiaImgRecy'", RecyclerView.class);
    target.newgaijiaShenpiRecy = Utils.findRequiredViewAsType(source, R.id.newgaijia_shenpi_recy, "field 'newgaijiaShenpiRecy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewgaijiaActivity target = this.target;
    // A second unbind call throws here instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released.
    target.newgaijiaKehuTv = null;
    target.newgaijiaKehuRela = null;
    target.newgaijiaShangpinTv = null;
    target.newgaijiaShangpinRela = null;
    target.newgaijiaGaijiaRecy = null;
    target.newgaijiaShengxiaotimeTv = null;
    target.newgaijiaShengxiaotimeRela = null;
    target.newgaijiaLiyouTv = null;
    target.newgaijiaNumsize = null;
    target.newgaijiaCommit = null;
    target.newgaijiaNewimg = null;
    target.newgaijiaImgRecy = null;
    target.newgaijiaShenpiRecy = null;

    // The listeners are removed through the kept references because the activity's fields were
    // already nulled above; removing them drops each listener's hold on the activity.
    kehuRelaView.setOnClickListener(null);
    kehuRelaView = null;
    shangpinRelaView.setOnClickListener(null);
    shangpinRelaView = null;
    shengxiaotimeRelaView.setOnClickListener(null);
    shengxiaotimeRelaView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    newimgView.setOnClickListener(null);
    newimgView = null;
  }
}
