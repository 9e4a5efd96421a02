/*
 * Binds one daily-report entry per row into daily_item. Each row shows the author's avatar, name
 * and time, a nested text list of "title:content" lines and a three-column image grid, neither of
 * which scrolls. It also shows a read/unread badge, the read, comment and like counts, and a like
 * toggle. Taps on the text list and finger-up on the image grid are passed to the row's
 * dailyitem_lin container via performClick, so that container's click handling also runs from
 * those areas. The like area posts to the server, and on code 200 the returned state is written
 * into both the views and the bean, so later rebinds show the server's values.
 */
package manage.cylmun.com.ui.enclosure.daily.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyBean;
import manage.cylmun.com.ui.enclosure.daily.bean.DailyimgBean;
import manage.cylmun.com.ui.enclosure.daily.bean.DianzandailyBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class DailyAdapter extends BaseQuickAdapter<DailyBean.DataBean.ResBean, BaseViewHolder> {

    public DailyAdapter(List<DailyBean.DataBean.ResBean> data) {
        super(R.layout.daily_item, data);
    }

    /**
     * Runs on every row bind. Nested adapters, layout managers and listeners are created anew each
     * time and replace those set on a recycled holder rather than being reused.
     */
    @Override
    protected void convert(BaseViewHolder helper, DailyBean.DataBean.ResBean item) {

        CircleImageView dailyhead = helper.getView(R.id.daily_head);
        Glide.with(mContext).load(item.getHead_url()).into(dailyhead);
        helper.setText(R.id.daily_title,item.getUsername());
        helper.setText(R.id.daily_time,item.getCreated());

        LinearLayout dailyitem_lin = helper.getView(R.id.dailyitem_lin);

        // Each content field becomes one line; e.g. title "Plan" and content "Visit" give
        // "Plan:Visit". An empty content_array leaves the nested list empty.
        List<String> list = new ArrayList<>();
        List<DailyBean.DataBean.ResBean.ContentArrayBean> content_array = item.getContent_array();
        for(int l = 0;l<content_array.size();l++){
            list.add(content_array.get(l).getTitle()+":"+content_array.get(l).getContent());
        }

        RecyclerView recy_content = helper.getView(R.id.recy_content);
        DailytvAdapter dailytvAdapter = new DailytvAdapter(list);
        // Vertical scrolling is switched off so the nested list is laid out inside the row instead
        // of scrolling on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_content.setLayoutManager(linearLayoutManager);
        recy_content.setAdapter(dailytvAdapter);
        // A tap on a text line is handed to the row container, so it behaves like a tap on the row
        // itself.
        dailytvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dailyitem_lin.performClick();
            }
        });

        RecyclerView daily_img = helper.getView(R.id.daily_img);
        // Each file URL is wrapped in a DailyimgBean in the same order as item.getFile(). This
        // keeps a grid position equal to the index given to the photo dialog below.
        List<DailyimgBean> imgBeans = new ArrayList<>();
        List<String> img = item.getFile();
        for(int j = 0;j<img.size();j++){
            imgBeans.add(new DailyimgBean(img.get(j)));
        }
        DailyimgAdapter dailyimgAdapter = new DailyimgAdapter(imgBeans);
        // Three cells per grid row; e.g. five images fill one row of three and one of two.
        // Vertical scrolling is off, as for the text list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        daily_img.setLayoutManager(gridLayoutManager);
        daily_img.setAdapter(dailyimgAdapter);
        dailyimgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the tapped cell, which is also the index of that picture in
                // item.getFile(), so the dialog opens on the tapped image.
                new PhotoShowDialog(mContext,item.getFile(),position).show();
            }
        });
        // Finger-up anywhere on the grid also clicks the row container. Returning false leaves the
        // event unconsumed, so the grid's own item clicks still run; a tap on an image both opens
        // the dialog and clicks the row.
        daily_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    dailyitem_lin.performClick();
                }
                return false;
            }
        });


        // Both branches set background, text and text colour, so a recycled badge never keeps the
        // look of the other state. Read uses grey on light grey, unread uses white on blue.
        RoundTextView daily_zhuangtai = helper.getView(R.id.daily_zhuangtai);
        RoundViewDelegate delegate = daily_zhuangtai.getDelegate();
        if(item.isIs_read()){
            delegate.setBackgroundColor(Color.parseColor("#F0F0F0"));
            daily_zhuangtai.setText("已读");
            daily_zhuangtai.setTextColor(Color.parseColor("#828282"));
        }else{
            delegate.setBackgroundColor(Color.parseColor("#3060A0"));
            daily_zhuangtai.setText("未读");
            daily_zhuangtai.setTextColor(Color.parseColor("#ffffffff"));
        }

        // Counts are concatenated with strings because BaseViewHolder.setText with a bare int
        // would treat it as a string resource id.
        helper.setText(R.id.daily_read,item.getRead_count()+"人已读");

        helper.setText(R.id.daily_pinglun,item.getComment_count()+"");

        helper.setText(R.id.daily_zan,item.getFabulous_count()+"");
        ImageView iszzan = helper.getView(R.id.daily_iszan);
        // The initial like icon comes from the bean; it is updated below only after the server
        // replies.
        if(item.isIs_fabulous()){
            iszzan.setImageResource(R.mipmap.zanyes);
        }else {
            iszzan.setImageResource(R.mipmap.nozan);
        }
        LinearLayout daily_zan_lin = helper.getView(R.id.daily_zan_lin);
        daily_zan_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // token and user_id are read from SPUtil, with defaults "" and 0. Read, write and
                // connect timeouts are 30 seconds each. The new like state is taken from the
                // response rather than toggled locally, so nothing changes on screen until a reply
                // arrives.
                EasyHttp.post("/adminapi/daily/fabulous")
                        .baseUrl("https://api.sample.example/")
                        .params("token", (String) SPUtil.get("token", ""))
                        .params("daily_id",item.getId()+"")
                        .params("user_id",((Integer) SPUtil.get("userid", 0)).intValue()+"")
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
                                // On failure the message is only logged and shown as a toast; the
                                // icon, count and bean keep their previous values.
                                Log.d("svadf",e.getMessage());
                                Toast.makeText(mContext,e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String data) {
                                Log.d("dataaaa",data);
                                try {
                                    // Any exception while parsing or reading the response lands in
                                    // the catch below, which only prints the stack trace, so the
                                    // row stays as it was.
                                    DianzandailyBean dianzandailyBean = FastJsonUtils.jsonToObject(data,DianzandailyBean.class) ;
                                    if(dianzandailyBean.getCode() == 200){
                                        if(dianzandailyBean.getData().isIs_fabulous()){
                                            iszzan.setImageResource(R.mipmap.zanyes);
                                        }else {
                                            iszzan.setImageResource(R.mipmap.nozan);
                                        }
                                        // The bean is updated along with the views so that the
                                        // next convert for this entry shows the same like state
                                        // and count.
                                        helper.setText(R.id.daily_zan,dianzandailyBean.getData().getCount()+"");
                                        item.setIs_fabulous(dianzandailyBean.getData().isIs_fabulous());
                                        item.setFabulous_count(dianzandailyBean.getData().getCount());
                                    }else {
                                        Toast.makeText(mContext,dianzandailyBean.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        });
    }


}
