/*
 * Shows the batch detail of one inventory item: a header with its picture, name, stock count and
 * unit tags, and a paged batch list that can be filtered by keyword, supplier and time range.
 * initView reads the item id, wires pull-to-refresh, load-more and the search key, then makes the
 * first request. Each filter change sets its field, resets page to 1 and jump to 0, clears
 * picilist and calls showdata, which posts every filter field with the page number. The filter
 * fields stay set between pages, so load-more repeats the same query for the next page.
 */
package manage.cylmun.com.ui.kucun.pages;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.ScreenUtils;
import manage.cylmun.com.common.widget.TagsView;
import manage.cylmun.com.ui.erpcaiwu.bean.PurchaseUnitDescBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.erpshenhe.model.ApprovalModel;
import manage.cylmun.com.ui.kucun.adapter.PiciAdapter;
import manage.cylmun.com.ui.kucun.bean.GHSGoodsshangBean;
import manage.cylmun.com.ui.kucun.bean.PiCidetailBean;

/**
 * 批次详情 PicidetailActivity
 */
public class PicidetailActivity extends ToolbarActivity {

    @BindView(R.id.goods_thumb)
    RoundedImageView goodsThumb;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.kucunshuliang_tv)
    TextView kucunshuliangTv;
    @BindView(R.id.tagsView)
    TagsView tagsView;
    @BindView(R.id.tagsView2)
    TagsView tagsView2;

    /**
     * Backing list handed to PiciAdapter; every fresh query clears it and each successful response
     * appends one page of batches to it.
     */
    List<PiCidetailBean.DataBean.ItemBean> picilist = new ArrayList<>();
    PiciAdapter piciAdapter;
    @BindView(R.id.pici_et)
    EditText piciEt;
    @BindView(R.id.pici_recy)
    RecyclerView piciRecy;
    @BindView(R.id.pici_smart)
    SmartRefreshLayout piciSmart;
    /**
     * Search text from piciEt, sent as the keyword parameter; stays "" until the user searches.
     */
    String keyword = "";
    /**
     * Page number sent with each request; load-more raises it, every new query resets it to 1, and
     * a failed request lowers it again.
     */
    int page = 1;
    /**
     * 0 marks a fresh query, which shows the progress dialog in showdata; 1 marks a load-more,
     * which loads without the dialog.
     */
    int jump = 0;
    @BindView(R.id.gonghuoshang_tv)
    TextView gonghuoshangTv;
    @BindView(R.id.gonghuoshang_lin)
    LinearLayout gonghuoshangLin;
    @BindView(R.id.shijian_tv)
    TextView shijianTv;
    @BindView(R.id.shijian_lin)
    LinearLayout shijianLin;

    /**
     * Custom time popup; showtimezipop builds a new one on every call and replaces this reference.
     */
    private CustomPopWindow timezipopRecharge;


    /**
     * Inventory id passed in through MyRouter and sent as the id parameter of each batch request.
     */
    private String kucunid;
    /**
     * Selected supplier id as text; "" means no supplier filter, as set by the picker's first
     * entry.
     */
    private String supplier_id = "";
    /**
     * Time range code from the time picker: "" for all, "1", "2" and "3" for the preset ranges,
     * "4" for a custom range.
     */
    private String type = "";
    /**
     * Applied custom range sent to the server; filled from the drafts only when the custom popup
     * is confirmed.
     */
    String start = "";
    String end = "";
    /**
     * Draft custom start and end in "yyyy-MM-dd HH:mm" form, kept between popup openings so the
     * popup can be filled again.
     */
    private String kaishitime = "";
    private String jieshutime = "";


    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void initView() {
        // Read once here; every later showdata call reuses this value.
        kucunid = MyRouter.getString("kucunid");
        //加载列表
        piciAdapter = new PiciAdapter(picilist);
        // Vertical scrolling is forced on so the list scrolls inside the refresh layout.
        LinearLayoutManager recyLayout = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        recyLayout.setOrientation(LinearLayoutManager.VERTICAL);
        piciRecy.setLayoutManager(recyLayout);
        piciRecy.setAdapter(piciAdapter);
        piciSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed at once rather than when the response arrives; page is
                // raised before the call so showdata requests the next page.
                piciSmart.finishLoadMore();
                jump = 1;
                page++;
                showdata();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the screen, so stale rows
                // never sit beside the new first page.
                piciSmart.finishRefresh();
                jump = 0;
                page = 1;
                picilist.clear();
                piciAdapter.notifyDataSetChanged();
                showdata();
            }
        });

        piciEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) piciEt.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    // Closes the soft keyboard using the window token of the view that has focus.
                    imm.hideSoftInputFromWindow(
                            getActivity().getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed, so a query of only spaces is sent as an empty keyword.
                    keyword = piciEt.getText().toString().trim();
                    jump = 0;
                    picilist.clear();
                    piciAdapter.notifyDataSetChanged();
                    page = 1;
                    showdata();
                    return true;
                }
                return false;
            }
        });

        // First load with whatever filters the fields start with: empty keyword, no supplier and
        // no time range.
        jump = 0;
        page = 1;
        picilist.clear();
        showdata();
    }


    @OnClick({R.id.gonghuoshang_lin, R.id.shijian_lin})
    public void onClick(View view) {
        // Returns early when FinanceModel.isFastClick() is true, so repeated taps open no second
        // picker or request.
        if (FinanceModel.isFastClick()) return;
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            case R.id.gonghuoshang_lin: //供货商
                showshangjiapop();
                break;
            case R.id.shijian_lin: //选择时间
                showtimepop();
                break;
        }
    }

    /**
     * 选择时间
     */
    private void showtimepop() {
        //时间选择弹窗
        ArrayList<String> timelist = new ArrayList<>();
        timelist.clear();
        // The picker returns an index, and the handler below turns it back into this label with
        // timelist.get, so the labels here must match the comparisons there exactly.
        timelist.add("全部");
        timelist.add("最近一周");
        timelist.add("最近两周");
        timelist.add("最近一月");
        timelist.add("自定义时间");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, picking the third row gives options1 = 2, the label "最近两周", and
                // type "2".
                String tx = timelist.get(options1);
                // Each preset branch clears start and end so no old custom range travels with the
                // preset code, shows the label and reloads from page 1.
                if (tx.equals("全部")) {
                    type = "";
                    start = "";
                    end = "";
                    shijianTv.setText(tx);
                    jump = 0;
                    picilist.clear();
                    piciAdapter.notifyDataSetChanged();
                    page = 1;
                    showdata();
                } else if (tx.equals("最近一周")) {
                    type = "1";
                    start = "";
                    end = "";
                    shijianTv.setText(tx);
                    jump = 0;
                    picilist.clear();
                    piciAdapter.notifyDataSetChanged();
                    page = 1;
                    showdata();
                } else if (tx.equals("最近两周")) {
                    type = "2";
                    start = "";
                    end = "";
                    shijianTv.setText(tx);
                    jump = 0;
                    picilist.clear();
                    piciAdapter.notifyDataSetChanged();
                    page = 1;
                    showdata();
                } else if (tx.equals("最近一月")) {
                    type = "3";
                    start = "";
                    end = "";
                    shijianTv.setText(tx);
                    jump = 0;
                    picilist.clear();
                    piciAdapter.notifyDataSetChanged();
                    page = 1;
                    showdata();
                } else if (tx.equals("自定义时间")) {
                    // type becomes "4" and start and end are cleared here, before the popup opens;
                    // the list is reloaded only when the popup's confirm button succeeds.
                    type = "4";
                    start = "";
                    end = "";
                    showtimezipop();
                }
            }
        }).setTitleBgColor(Color.parseColor("#ffffff"))
                .build();
        // A single-level picker: only options1 carries a meaningful index.
        pvOptions.setPicker(timelist);//一级选择器
        pvOptions.show();
    }

    /**
     * 自定义时间
     */
    private void showtimezipop() {
        // A new view is inflated on every call, so the text fields below start empty and must be
        // refilled from the drafts.
        final View popview = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.yjtimelepop, null);
        // Height is a quarter of the screen height times three, with integer division first: a
        // 2001-pixel screen gives 2001 / 4 = 500, then 1500.
        timezipopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(getContext()) / 4 * 3)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        TextView kaishiniantv = popview.findViewById(R.id.yjkaishitime_nian_tv);
        TextView kaishiyuetv = popview.findViewById(R.id.yjkaishitime_yue_tv);
        TextView kaishiritv = popview.findViewById(R.id.yjkaishitime_ri_tv);
        TextView kaishishitv = popview.findViewById(R.id.yjkaishitime_shi_tv);
        TextView kaishifentv = popview.findViewById(R.id.yjkaishitime_fen_tv);

        TextView jieshuniantv = popview.findViewById(R.id.yjjieshutime_nian_tv);
        TextView jieshuyuetv = popview.findViewById(R.id.yjjieshutime_yue_tv);
        TextView jieshuritv = popview.findViewById(R.id.yjjieshutime_ri_tv);
        TextView jieshushitv = popview.findViewById(R.id.yjjieshutime_shi_tv);
        TextView jieshufentv = popview.findViewById(R.id.yjjieshutime_fen_tv);

        // Splitting on the space gives the date and time halves; the date splits on "-" into year,
        // month and day, and the time on ":" into hour and minute.
        if (kaishitime.trim().length() > 0) {
            kaishiniantv.setText(kaishitime.split(" ")[0].split("-")[0]);
            kaishiyuetv.setText(kaishitime.split(" ")[0].split("-")[1]);
            kaishiritv.setText(kaishitime.split(" ")[0].split("-")[2]);
            kaishishitv.setText(kaishitime.split(" ")[1].split(":")[0]);
            kaishifentv.setText(kaishitime.split(" ")[1].split(":")[1]);
        }
        if (jieshutime.trim().length() > 0) {
            jieshuniantv.setText(jieshutime.split(" ")[0].split("-")[0]);
            jieshuyuetv.setText(jieshutime.split(" ")[0].split("-")[1]);
            jieshuritv.setText(jieshutime.split(" ")[0].split("-")[2]);
            jieshushitv.setText(jieshutime.split(" ")[1].split(":")[0]);
            jieshufentv.setText(jieshutime.split(" ")[1].split(":")[1]);
        }

        //点击选择日期控件
        popview.findViewById(R.id.yjkaishitime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The chosen time is stored in the draft first, so the rebuilt popup can
                        // refill every field from it.
                        kaishitime = getallTime(date);
                        kaishiniantv.setText(kaishitime.split(" ")[0].split("-")[0]);
                        kaishiyuetv.setText(kaishitime.split(" ")[0].split("-")[1]);
                        kaishiritv.setText(kaishitime.split(" ")[0].split("-")[2]);
                        kaishishitv.setText(kaishitime.split(" ")[1].split(":")[0]);
                        kaishifentv.setText(kaishitime.split(" ")[1].split(":")[1]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                // The picker opens at the current time, not at a draft chosen earlier.
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        // Same flow as the start field, but writes the end draft.
        popview.findViewById(R.id.yjjieshutime_lin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timezipopRecharge.dissmiss();
                TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        jieshutime = getallTime(date);
                        jieshuniantv.setText(jieshutime.split(" ")[0].split("-")[0]);
                        jieshuyuetv.setText(jieshutime.split(" ")[0].split("-")[1]);
                        jieshuritv.setText(jieshutime.split(" ")[0].split("-")[2]);
                        jieshushitv.setText(jieshutime.split(" ")[1].split(":")[0]);
                        jieshufentv.setText(jieshutime.split(" ")[1].split(":")[1]);
                        showtimezipop();
                    }
                })
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setLabel("年", "月", "日", "时", "分", "")
                        .isCenterLabel(false)
                        .setDecorView(null)
                        .setTitleBgColor(Color.parseColor("#ffffff"))
                        .build();
                pvTime.setDate(Calendar.getInstance());
                pvTime.show();
            }
        });
        //确定
        popview.findViewById(R.id.yjkaishitime_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both drafts must be set; the order of the two times is not checked before they
                // are sent.
                if (kaishitime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (jieshutime.trim().length() == 0) {
                    Toast.makeText(getContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only here do the drafts become the applied range that showdata sends, with type
                // already "4" from the time picker.
                start = kaishitime;
                end = jieshutime;
                timezipopRecharge.dissmiss();
                // The label joins the first ten characters of start, which are its date, with
                // those of end. Both strings come from getallTime, so they always have the
                // fixed 16-character "yyyy-MM-dd HH:mm" layout this indexing depends on.
                String tx = start.substring(0, 10) + "..." + end.substring(0, 10);
                shijianTv.setText(tx);
                jump = 0;
                picilist.clear();
                piciAdapter.notifyDataSetChanged();
                page = 1;
                showdata();
            }
        });
        //重置
        popview.findViewById(R.id.yjkaishitime_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset empties the drafts and the shown fields only; the applied start, end and
                // type and the loaded list stay as they were until the next confirm.
                kaishitime = "";
                jieshutime = "";
                kaishiniantv.setText("");
                kaishiyuetv.setText("");
                kaishiritv.setText("");
                kaishishitv.setText("");
                kaishifentv.setText("");
                jieshuniantv.setText("");
                jieshuyuetv.setText("");
                jieshuritv.setText("");
                jieshushitv.setText("");
                jieshufentv.setText("");
            }
        });
        // Shown at the bottom of the activity's content view.
        if (timezipopRecharge != null) {
            timezipopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Formats a picked time as "yyyy-MM-dd HH:mm" with a new SimpleDateFormat in the default
     * locale; the 16-character result is what the split and substring calls elsewhere rely on.
     */
    private String getallTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * 供货商
     */
    private void showshangjiapop() {
        // Fetches the supplier list on every tap of the supplier row, then opens a picker over the
        // response.
        EasyHttp.post("/adminapi/v4/Supplier/selectSupplier")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Timeouts are 30 * 1000 = 30000 milliseconds each; on failure the dialog
                        // is hidden and the error message is shown.
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(final String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            final GHSGoodsshangBean bean = FastJsonUtils.jsonToObject(string, GHSGoodsshangBean.class);
                            // Code 1 marks success; any other code shows the server's message and
                            // opens no picker.
                            if (bean.getCode() == 1) {
                                List<GHSGoodsshangBean.DataBean> options1Items = bean.getData();
                                // An "全部" entry with id 0 is put at index 0, so every server
                                // supplier shifts down by one; picking index 3 selects the third
                                // supplier from the response.
                                options1Items.add(0, new GHSGoodsshangBean.DataBean(0, "全部"));
                                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        //返回的分别是三个级别的选中位置
                                        gonghuoshangTv.setText(options1Items.get(options1).getName());
                                        // Index 0 means all suppliers, so the filter is cleared
                                        // rather than sent as id 0.
                                        if (options1 == 0) {
                                            supplier_id = "";
                                        } else {
                                            supplier_id = options1Items.get(options1).getId() + "";
                                        }
                                        jump = 0;
                                        picilist.clear();
                                        piciAdapter.notifyDataSetChanged();
                                        page = 1;
                                        showdata();
                                    }
                                }).setTitleBgColor(Color.parseColor("#ffffff"))
                                        .build();
                                pvOptions.setPicker(options1Items);//一级选择器
                                pvOptions.show();
                            } else {
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });

    }


    private void showdata() {
        // The dialog appears only for a fresh query on page 1; load-more requests run without it.
        if (page == 1 && jump == 0) {
            getBaseActivity().showProgressDialog();
        }

        // Every filter field is sent on every page, so load-more keeps the same query; page goes
        // as text.
        EasyHttp.post("/adminapi/v4/Inventory/InventoryBatchDetail")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("id", kucunid)
                .params("keyword", keyword)
                .params("supplier_id", supplier_id)
                .params("type", type)
                .params("start", start)
                .params("end", end)
                .params("page", String.valueOf(page))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        // Rolls back the increment made by load-more: if page went from 2 to 3 and
                        // the call fails, it returns to 2, so the next load-more asks for page 3
                        // again.
                        if (page > 1) {
                            page--;
                        }
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(final String string) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            PiCidetailBean bean = FastJsonUtils.jsonToObject(string, PiCidetailBean.class);
                            if (bean.getCode() == 1) {
                                // Clearing again on page 1 keeps only this response's rows even if
                                // two first-page requests overlap; the empty view is set before
                                // rows are added.
                                if (page == 1) {
                                    picilist.clear();
                                    piciAdapter.setEmptyView(ApprovalModel.getEmptyView(PicidetailActivity.this, "暂无批次数据～"));
                                }
                                // New rows are appended, so later pages extend the list.
                                picilist.addAll(bean.getData().getItem());
                                piciAdapter.notifyDataSetChanged();

                                // The header is redrawn from the find block on every page
                                // response, not only the first.
                                Glide.with(getContext()).load(bean.getData().getFind().getPost()).into(goodsThumb);
                                titleTv.setText(bean.getData().getFind().getName());
                                kucunshuliangTv.setText("库存数量：" + bean.getData().getFind().getAll_num());
                                List<PurchaseUnitDescBean> unittext = bean.getData().getFind().getUnit_text();
                                // Unit tags and assist tags go to two TagsView widgets with the
                                // second argument 0 and 1.
                                tagsView.setData(unittext, 0);
                                List<PurchaseUnitDescBean> assisttext = bean.getData().getFind().getAssist_text();
                                tagsView2.setData(assisttext, 1);

                                // An empty later page ends paging; page stays at the empty page's
                                // number, so the next load-more asks for the page after it.
                                if (page > 1 && bean.getData().getItem().size() == 0) {
                                    Toast.makeText(getContext(), "没有更多数据了~", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Failure code: the server message is shown and page is not rolled
                                // back.
                                Toast.makeText(getContext(), bean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Fixed toolbar title for this screen.
        return builder.setTitle("批次详情");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @BindView fields are filled from this
        // point on.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout holding every view bound above.
        return R.layout.activity_picidetail;
    }

}
