/*
 * Binds the activity's views into its fields and routes clicks on nine of them to its single
 * onClick. Rows follow set patterns: four Rela containers each paired with an Rt label (nian,
 * jidu, yue, tian), and four more rows (one to four) each with a Rela, Tv and Img. Clicks come
 * from the back image and the eight Rela containers, so onClick must branch on the id of the view
 * passed in; the labels, texts, images, chart and the two LinearLayouts take no clicks here.
 * unbind nulls every field and detaches all nine listeners, so the constructor and unbind must
 * stay matched one to one.
 */
package manage.cylmun.com.ui.tonghuan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.flyco.roundview.RoundTextView;

import manage.cylmun.com.R;
import manage.cylmun.com.common.AAChartCoreLib.AAChartCreator.AAChartView;

public class TonghuanActivity_ViewBinding implements Unbinder {
  private TonghuanActivity target;

  /**
   * Each of these nine also has an activity field; the second lookup below returns the same view,
   * which is kept here so unbind can detach its listener.
   */
  private View tonghuanBackView;

  private View tonghuanNianRelaView;

  private View tonghuanJiduRelaView;

  private View tonghuanYueRelaView;

  private View tonghuanTianRelaView;

  private View tonghuanOneRelaView;

  private View tonghuanTwoRelaView;

  private View tonghuanThreeRelaView;

  private View tonghuanFourRelaView;

  /**
   * Searches the whole window from its decor view, so every id below must exist somewhere in the
   * activity's layout.
   */
  public TonghuanActivity_ViewBinding(TonghuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TonghuanActivity_ViewBinding(final TonghuanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has a different type, so a layout change
    // must keep these ids and types.
    target.tonghuanBack = Utils.findRequiredViewAsType(source, R.id.tonghuan_back, "field 'tonghuanBack'", ImageView.class);
    // tonghuanXialaLin and tonghuanTitle are bound for the activity's use but get no listener
    // here.
    target.tonghuanXialaLin = Utils.findRequiredViewAsType(source, R.id.tonghuan_xiala_lin, "field 'tonghuanXialaLin'", LinearLayout.class);
    // Each of the four Rela/Rt pairs binds the container and its RoundTextView separately; only
    // the container receives clicks.
    target.tonghuanNianRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_nian_rela, "field 'tonghuanNianRela'", RelativeLayout.class);
    target.tonghuanNianRt = Utils.findRequiredViewAsType(source, R.id.tonghuan_nian_rt, "field 'tonghuanNianRt'", RoundTextView.class);
    target.tonghuanJiduRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_jidu_rela, "field 'tonghuanJiduRela'", RelativeLayout.class);
    target.tonghuanJiduRt = Utils.findRequiredViewAsType(source, R.id.tonghuan_jidu_rt, "field 'tonghuanJiduRt'", RoundTextView.class);
    target.tonghuanYueRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_yue_rela, "field 'tonghuanYueRela'", RelativeLayout.class);
    target.tonghuanYueRt = Utils.findRequiredViewAsType(source, R.id.tonghuan_yue_rt, "field 'tonghuanYueRt'", RoundTextView.class);
    target.tonghuanTianRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_tian_rela, "field 'tonghuanTianRela'", RelativeLayout.class);
    target.tonghuanTianRt = Utils.findRequiredViewAsType(source, R.id.tonghuan_tian_rt, "field 'tonghuanTianRt'", RoundTextView.class);
    // Rows one to four each bind a container, a TextView and an ImageView; again only the
    // container is clickable.
    target.tonghuanOneRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_one_rela, "field 'tonghuanOneRela'", RelativeLayout.class);
    target.tonghuanOneTv = Utils.findRequiredViewAsType(source, R.id.tonghuan_one_tv, "field 'tonghuanOneTv'", TextView.class);
    target.tonghuanOneImg = Utils.findRequiredViewAsType(source, R.id.tonghuan_one_img, "field 'tonghuanOneImg'", ImageView.class);
    target.tonghuanTwoRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_two_rela, "field 'tonghuanTwoRela'", RelativeLayout.class);
    target.tonghuanTwoTv = Utils.findRequiredViewAsType(source, R.id.tonghuan_two_tv, "field 'tonghuanTwoTv'", TextView.class);
    target.tonghuanTwoImg = Utils.findRequiredViewAsType(source, R.id.tonghuan_two_img, "field 'tonghuanTwoImg'", ImageView.class);
    target.tonghuanThreeRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_three_rela, "field 'tonghuanThreeRela'", RelativeLayout.class);
    target.tonghuanThreeTv = Utils.findRequiredViewAsType(source, R.id.tonghuan_three_tv, "field 'tonghuanThreeTv'", TextView.class);
    target.tonghuanThreeImg = Utils.findRequiredViewAsType(source, R.id.tonghuan_three_img, "field 'tonghuanThreeImg'", ImageView.class);
    target.tonghuanFourRela = Utils.findRequiredViewAsType(source, R.id.tonghuan_four_rela, "field 'tonghuanFourRela'", RelativeLayout.class);
    target.tonghuanFourTv = Utils.findRequiredViewAsType(source, R.id.tonghuan_four_tv, "field 'tonghuanFourTv'", TextView.class);
    target.tonghuanFourImg = Utils.findRequiredViewAsType(source, R.id.tonghuan_four_img, "field 'tonghuanFourImg'", ImageView.class);
    // The field is named AAChartView, the same as its type, so where the activity uses that name
    // as an expression, Java reads it as this field rather than the type.
    target.AAChartView = Utils.findRequiredViewAsType(source, R.id.AAChartView, "field 'AAChartView'", AAChartView.class);
    target.tonghuanTitle = Utils.findRequiredViewAsType(source, R.id.tonghuan_title, "field 'tonghuanTitle'", LinearLayout.class);
    // Looked up again as a plain View only to attach the click listener; the result is the same
    // object already stored in tonghuanBack.
    view = Utils.findRequiredView(source, R.id.tonghuan_back, "method 'onClick'");
    tonghuanBackView = view;
    // Every listener is debounced and forwards the tapped view, so onClick can switch on its id
    // and a rapid double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four labelled Rela containers are wired in the same order their fields were bound.
    view = Utils.findRequiredView(source, R.id.tonghuan_nian_rela, "method 'onClick'");
    tonghuanNianRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonghuan_jidu_rela, "method 'onClick'");
    tonghuanJiduRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonghuan_yue_rela, "method 'onClick'");
    tonghuanYueRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonghuan_tian_rela, "method 'onClick'");
    tonghuanTianRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Rows one to four follow, each wired the same way.
    view = Utils.findRequiredView(source, R.id.tonghuan_one_rela, "method 'onClick'");
    tonghuanOneRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonghuan_two_rela, "method 'onClick'");
    tonghuanTwoRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonghuan_three_rela, "method 'onClick'");
    tonghuanThreeRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tonghuan_four_rela, "method 'onClick'");
    tonghuanFourRelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TonghuanActivity target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-four fields so the activity's fields no longer reference its views after
    // unbinding.
    target.tonghuanBack = null;
    target.tonghuanXialaLin = null;
    target.tonghuanNianRela = null;
    target.tonghuanNianRt = null;
    target.tonghuanJiduRela = null;
    target.tonghuanJiduRt = null;
    target.tonghuanYueRela = null;
    target.tonghuanYueRt = null;
    target.tonghuanTianRela = null;
    target.tonghuanTianRt = null;
    target.tonghuanOneRela = null;
    target.tonghuanOneTv = null;
    target.tonghuanOneImg = null;
    target.tonghuanTwoRela = null;
    target.tonghuanTwoTv = null;
    target.tonghuanTwoImg = null;
    target.tonghuanThreeRela = null;
    target.tonghuanThreeTv = null;
    target.tonghuanThreeImg = null;
    target.tonghuanFourRela = null;
    target.tonghuanFourTv = null;
    target.tonghuanFourImg = null;
    target.AAChartView = null;
    target.tonghuanTitle = null;

    // Each listener is removed before its reference is dropped, so the views stop forwarding
    // clicks to the activity.
    tonghuanBackView.setOnClickListener(null);
    tonghuanBackView = null;
    tonghuanNianRelaView.setOnClickListener(null);
    tonghuanNianRelaView = null;
    tonghuanJiduRelaView.setOnClickListener(null);
    tonghuanJiduRelaView = null;
    tonghuanYueRelaView.setOnClickListener(null);
    tonghuanYueRelaView = null;
    tonghuanTianRelaView.setOnClickListener(null);
    tonghuanTianRelaView = null;
    tonghuanOneRelaView.setOnClickListener(null);
    tonghuanOneRelaView = null;
    tonghuanTwoRelaView.setOnClickListener(null);
    tonghuanTwoRelaView = null;
    tonghuanThreeRelaView.setOnClickListener(null);
    tonghuanThreeRelaView = null;
    tonghuanFourRelaView.setOnClickListener(null);
    tonghuanFourRelaView = null;
  }
}
