/*
 * Shows a message page made of a vertical list of message categories and a horizontal scrolling
 * notice strip. Both are filled from two POST requests sent with the saved token. onResume builds
 * the list adapter over messagepagelist and fires both requests, and the toolbar's refresh icon
 * spins and fires them again. Success callbacks parse the JSON with FastJsonUtils and update the
 * views, while errors leave the views as they were. A toast warns when the network is down, both
 * at setup and whenever the fragment becomes visible again.
 */
package manage.cylmun.com.ui.main.pages;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundLinearLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.NetworkDetector;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.adapter.MessagepageAdapter;
import manage.cylmun.com.ui.main.bean.MessagepageBean;
import manage.cylmun.com.ui.main.bean.PaomamessageBean;
import manage.cylmun.com.ui.message.pages.MessagelistActivity;
import manage.cylmun.com.ui.message.view.MarqueeView;

public class FirstFragment extends ToolbarFragment {

    @BindView(R.id.marqueView)
    MarqueeView marqueView;
    @BindView(R.id.first_recy)
    RecyclerView firstRecy;
    @BindView(R.id.first_gundong)
    RoundLinearLayout firstGundong;
    private MarqueeView.InnerAdapter innerAdapter;
    /**
     * Backs both the adapter and the item click handler: showmessagepagedata clears and refills
     * it, and clicks read it by position, so the two always index the same contents.
     */
    List<MessagepageBean.DataBean> messagepagelist = new ArrayList<>();
    MessagepageAdapter messagepageAdapter;

    /**
     * Attaches an empty Bundle, so getArguments() is non-null but has no keys.
     */
    public static FirstFragment newInstance() {
        Bundle args = new Bundle();
        FirstFragment fragment = new FirstFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Only the change to visible runs the offline check; hiding the fragment does nothing beyond
     * the base call.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (!NetworkDetector.detect(getActivity())) {
                Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {

        return builder.setTitle("消息").addRightImage(R.mipmap.gengxin, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FinanceModel.isFastClick() reports as too quick return before
                // animating or sending requests, so rapid taps do not stack duplicate calls.
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // One full turn, 0 to 360 degrees, around the icon's centre (half its width and
                // height), over 1500 ms with an accelerating curve; fill-after holds the end
                // angle, which looks the same as the start.
                Animation animation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setFillAfter(true);
                animation.setDuration(1500);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setFillAfter(true);
                v.startAnimation(animation);
                // Both requests are asynchronous, so the spin runs alongside them and does not
                // track when they finish.
                showmessagepagedata();
                showpaomamessage();

            }
        });
    }

    @Override
    protected void initEventAndData() {
        if (!NetworkDetector.detect(getActivity())) {
            Toast.makeText(getContext(), "网络未连接，请检查网络", Toast.LENGTH_SHORT).show();
        }
        // Only POST_NOTIFICATIONS is checked; the request is skipped when it is already granted,
        // and the grant callback does nothing, so the outcome does not change the fragment.
        List<String> permission = new ArrayList<>();
        permission.add("android.permission.POST_NOTIFICATIONS");
        boolean granted = XXPermissions.isGranted(getActivity(), permission);
        if (!granted) {

            XXPermissions.with(getActivity())
                    .permission(permission)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }
                    });
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter and layout manager are built on every resume and given the existing
        // messagepagelist, whose old entries stay until the fresh response replaces them.
        messagepageAdapter = new MessagepageAdapter(messagepagelist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        firstRecy.setLayoutManager(layoutManager);
        firstRecy.setAdapter(messagepageAdapter);
        // Passes news_type and title of the entry at the clicked position in messagepagelist to
        // MessagelistActivity through MyRouter.
        messagepageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (FinanceModel.isFastClick()) {
                return;
            }
            MyRouter.getInstance()
                    .withInt("news_type", messagepagelist.get(position).getNews_type())
                    .withString("title", messagepagelist.get(position).getTitle())
                    .navigation(getContext(), MessagelistActivity.class, false);
        });
        showmessagepagedata();
        showpaomamessage();

    }

    /**
     * Fetches the scrolling notices and, on success, installs a fresh horizontal adapter on the
     * marquee.
     */
    private void showpaomamessage() {


        EasyHttp.post("/adminapi/v4/Notice/scroll_bar")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {


                    }

                    @Override
                    public void onSuccess(String string) {
                        Log.d("dataaaa", string);
                        try {
                            PaomamessageBean paomamessageBean = FastJsonUtils.jsonToObject(string, PaomamessageBean.class);
                            // An empty notice list gets one placeholder entry appended before the
                            // adapter is built, so a response with zero entries still shows a
                            // one-entry marquee.
                            if (paomamessageBean.getData().size() == 0) {
                                List<PaomamessageBean.DataBean> data = paomamessageBean.getData();
                                data.add(new PaomamessageBean.DataBean("暂无新公告~"));
                                innerAdapter = new MarqueeView.InnerAdapter(data, getContext());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                marqueView.setLayoutManager(layoutManager);
                                marqueView.setAdapter(innerAdapter);


                            } else {
                                innerAdapter = new MarqueeView.InnerAdapter(paomamessageBean.getData(), getContext());
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                                layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                marqueView.setLayoutManager(layoutManager);
                                marqueView.setAdapter(innerAdapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Fetches message categories with the same token, timeouts and cookie interceptor as the
     * notice request, then replaces the contents of messagepagelist.
     */
    private void showmessagepagedata() {
        EasyHttp.post("/adminapi/v4/Notice/index")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {


                    }

                    @Override
                    public void onSuccess(String string) {
                        try {
                            MessagepageBean messagepageBean = FastJsonUtils.jsonToObject(string, MessagepageBean.class);
                            // Clearing before addAll makes a reload replace the entries instead of
                            // adding to them; if jsonToObject throws, the list is left untouched.
                            messagepagelist.clear();
                            messagepagelist.addAll(messagepageBean.getData());
                            messagepageAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; ButterKnife.bind fills the @BindView fields through
        // FirstFragment_ViewBinding and returns the Unbinder that onDestroyView releases.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls marqueView, firstRecy and firstGundong; calling unbind twice on the same
        // Unbinder would throw.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout._fragment_first;
    }


}
