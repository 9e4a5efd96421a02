/*
 * Custom LinearLayout that shows three top-three ranking pages in a ViewPager, with an indicator,
 * a tab label and a time label kept in step with the selected page. The constructor inflates the
 * layout, builds one page view per entry of mSwitchTypes and wires the clicks. init() then posts
 * the ranking request and writes each returned list into a page through initPage, which blanks or
 * fills the three slots via initItem2 and initItem. Swipes, the switch popup, the refresh button
 * and the time popup all share mPagePosition and mTimeValue. Only refresh and a time pick call
 * init() again, and the constructor does not call it, so the owner must call init() to load the
 * first data.
 */
package manage.cylmun.com.ui.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import anetwork.channel.aidl.RemoteNetwork;

import com.bumptech.glide.Glide;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.kucun.bean.OptionItemBean;
import manage.cylmun.com.ui.main.bean.PaihangBean;
import manage.cylmun.com.ui.main.model.MainModel;
import manage.cylmun.com.ui.order.view.BottomLineLayout;

public class RankingView extends LinearLayout implements View.OnClickListener {

    private final TextView ranking_switch_value;
    private final ViewPager mViewPager;
    private final BottomLineLayout mBottomLineLayout;

    /**
     * Tab titles in page order; their count sizes both the indicator and the number of page views
     * built below.
     */
    private String[] mSwitchTypes = {"销售额","拓客","物流"};
    private int mPagePosition = 0;
    /**
     * Sent as the time param by init(). It starts empty and is set only by the time popup, so
     * requests before a pick send an empty time while the label shows the formatted current date.
     */
    private String mTimeValue = "";
    /**
     * Page views, one per tab, which init() fills in place; the adapter wraps this same list.
     */
    private final List<View> mListView;
    private final viewpageAdapter mAdapter;
    private Context mContext;
    private final TextView mRanking_time_value;

    public RankingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.item_ranking_view, this, true);

        ImageView ranking_Refresh = findViewById(R.id.ranking_Refresh);
        ranking_Refresh.setOnClickListener(this);
        findViewById(R.id.ranking_switch_layout).setOnClickListener(this);
        ranking_switch_value = findViewById(R.id.ranking_switch_value);
        findViewById(R.id.ranking_time_layout).setOnClickListener(this);
        mRanking_time_value = findViewById(R.id.ranking_time_value);
        // The label shows the current date formatted by MainModel, but mTimeValue is not set from
        // it.
        mRanking_time_value.setText(MainModel.getTime(Calendar.getInstance().getTime()));
        mViewPager = findViewById(R.id.ranking_ViewPager);
        mBottomLineLayout = findViewById(R.id.ranking_BottomLineLayout);
        // The indicator gets one position per tab and starts on page 0 to match mPagePosition.
        mBottomLineLayout.initViews(mSwitchTypes.length, 30, 30);
        mBottomLineLayout.changePosition(mPagePosition);

        mListView = new ArrayList<>();
        // Inflates one thirdview_item page per title, with no parent, so the adapter can attach it
        // later.
        for (String str : mSwitchTypes) {
            mListView.add(LayoutInflater.from(getContext()).inflate(R.layout.thirdview_item,null,false));
        }

        mAdapter = new viewpageAdapter(mListView);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both swipes and setCurrentItem land here, so the indicator and tab label follow
                // the page whichever way it changed. The bounds check keeps the mSwitchTypes index
                // in range.
                mPagePosition = position;
                if (mPagePosition < mSwitchTypes.length) {
                    mBottomLineLayout.changePosition(position);
                    ranking_switch_value.setText(mSwitchTypes[mPagePosition]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Re-requests the rankings using the current mTimeValue.
            case R.id.ranking_Refresh:// 刷新
                MainModel.refreshAnimation(view);
                init();
                break;
            case R.id.ranking_switch_layout:// 切换排行
                // The picked OptionItemBean's mValue is used directly as the page index.
                // setCurrentItem then triggers onPageSelected, which moves the indicator.
                MainModel.rankingSwitchPagePopup(getContext(), new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        OptionItemBean itemBean = (OptionItemBean)obj;
                        ranking_switch_value.setText(String.valueOf(itemBean.getTitle()));
                        mPagePosition = itemBean.getmValue();
                        mViewPager.setCurrentItem(mPagePosition);
                    }
                });
                break;
            case R.id.ranking_time_layout:// 切换时间
                MainModel.rankingTimePopup(getContext(), new I_GetValue() {
                    @Override
                    public void getValue(Object obj) {
                        // A picked time replaces mTimeValue and is shown, and all three pages are
                        // reloaded for it.
                        mTimeValue = (String) obj;
                        mRanking_time_value.setText(mTimeValue);
                        init();
                    }
                });
                break;
        }
    }

    /**
     * Posts the token stored in SPUtil and mTimeValue asynchronously with 30-second timeouts. On
     * success it expects code 200 and at least three lists in data. Page 0 is filled from the
     * second list, page 1 from the first and page 2 from the third. Fewer than three lists, a null
     * bean or bad JSON throw inside the try and only print a stack trace. A failed request runs an
     * empty onError, so the pages keep their previous content.
     */
    public void init() {

        EasyHttp.post("/adminapi/statistics/home_ranking")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("time",mTimeValue)
                .writeTimeOut(30000L)//写超时
                .readTimeOut(30000L)//读超时
                .connectTimeout(30000L)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        try {
                            PaihangBean bean = FastJsonUtils.jsonToObject(result, PaihangBean.class);
                            List<List<PaihangBean.DataBean>> data = bean.getData();
                            if (bean.getCode() == 200 && data != null) {

                                List<PaihangBean.DataBean> data1 = data.get(0);
                                List<PaihangBean.DataBean> data2 = data.get(1);
                                List<PaihangBean.DataBean> data3 = data.get(2);

                                for (int i = 0; i < mListView.size(); i++) {
                                    View itemView = mListView.get(i);

                                    switch (i) {
                                        case 0:
                                            initPage(itemView,data2);
                                            break;
                                        case 1:
                                            initPage(itemView,data1);
                                            break;
                                        case 2:
                                            initPage(itemView,data3);
                                            break;
                                    }
                                }

                                // The page views were changed in place; this tells the adapter
                                // that its pages changed.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                Log.e(RankingView.class.getName(), "排行榜数据获取失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the top-three slots of one page. Null or empty data blanks all three slots. Entries
     * beyond the third are logged and skipped. With one or two entries, the remaining slots are
     * blanked.
     */
    private void initPage(View itemView,List<PaihangBean.DataBean> data) {
        CircleImageView headone1 = itemView.findViewById(R.id.paihangone_head);
        TextView nameone1 = itemView.findViewById(R.id.paihangone_name);
        TextView onetitle1 = itemView.findViewById(R.id.paihangone_title);
        
        CircleImageView headtwo1 = itemView.findViewById(R.id.paihangtwo_head);
        TextView nametwo1 = itemView.findViewById(R.id.paihangtwo_name);
        TextView twotitle1 = itemView.findViewById(R.id.paihangtwo_title);
        
        CircleImageView headthree1 = itemView.findViewById(R.id.paihangthree_head);
        TextView namethree1 = itemView.findViewById(R.id.paihangthree_name);
        TextView threetitle1 = itemView.findViewById(R.id.paihangthree_title);

        if (data == null || data.size() == 0) {
            initItem2(headone1,nameone1,onetitle1);// 第一名
            initItem2(headtwo1,nametwo1,twotitle1);// 第二名
            initItem2(headthree1,namethree1,threetitle1);// 第三名
            return;
        }
        
        // Blanking runs before the fill loop so that slots left from an earlier load are cleared.
        // For example, one entry blanks slots two and three, and then the loop fills only slot
        // one.
        if (data.size() < 2) {
            initItem2(headtwo1,nametwo1,twotitle1);// 第二名
        }
        if (data.size() < 3) {
            initItem2(headthree1,namethree1,threetitle1);// 第三名
        }

        for (int i = 0; i < data.size(); i++) {
            PaihangBean.DataBean bean = data.get(i);
            switch (i) {
                case 0: // 第一名
                    initItem(headone1,nameone1,onetitle1,bean);
                    break;
                case 1: // 第二名
                    initItem(headtwo1,nametwo1,twotitle1,bean);
                    break;
                case 2: // 第三名
                    initItem(headthree1,namethree1,threetitle1,bean);
                    break;
                default:
                    Log.e(RemoteNetwork.class.getName(), "排行榜数据越界！");
                    break;
            }
        }
    }

    /**
     * Resets a slot: the avatar shows the white color resource and both texts are emptied.
     */
    private void initItem2(CircleImageView one_image, TextView one_name, TextView one_number) {
        one_image.setImageResource(R.color.color_FFFFFF);
        one_name.setText("");
        one_number.setText("");
    }

    /**
     * An empty head URL skips the Glide load, so the avatar keeps whatever it showed before. The
     * name and count are set in every case.
     */
    private void initItem(CircleImageView headone1, TextView nameone1, TextView onetitle1,PaihangBean.DataBean bean) {
        if (!TextUtils.isEmpty(bean.getHead_url())) {
            Glide.with(mContext).load(bean.getHead_url()).into(headone1);
        }
        nameone1.setText(bean.getUsername());
        onetitle1.setText(bean.getCount());
    }
}
