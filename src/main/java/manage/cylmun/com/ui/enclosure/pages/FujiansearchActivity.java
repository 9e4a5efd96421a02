/*
 * Runs a paged search over attachments and shows the results in a list, with per-file actions to
 * open, delete, rename or share to WeChat. initView first asks the server for the user's
 * permission levels. Only when that succeeds does it build the adapter, attach the tap, refresh,
 * load-more and keyboard-search listeners, and start the first search with an empty key. Every
 * search, edit and delete works on one shared row list, using the page counter and the current
 * key. The popup helpers chain from the edit sheet to the delete, rename and share dialogs, and
 * they read the admin and jurisdiction values stored by the permission call.
 */
package manage.cylmun.com.ui.enclosure.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.enclosure.adapter.EnclosurebottomAdapter;
import manage.cylmun.com.ui.enclosure.bean.EnclosureBottomBean;
import manage.cylmun.com.ui.enclosure.daily.pages.WenjianActivity;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.view.WXimgUtil;

/**
 * The layout comes from getLayoutId, and onCreate binds the annotated views. All behaviour is
 * wired in initView, while initData, initListener and initParam are left empty.
 */
public class FujiansearchActivity extends ToolbarActivity {
    @BindView(R.id.enclosure_edit)
    EditText enclosureEdit;
    @BindView(R.id.enclosure_bottom_recy)
    RecyclerView enclosureBottomRecy;
    @BindView(R.id.enclosure_smartrefresh)
    SmartRefreshLayout enclosureSmartrefresh;
    @BindView(R.id.enclosure_kong)
    LinearLayout enclosureKong;
    /**
     * Created only on the permission request's success path. It wraps enclosureBottomBeanList
     * itself, so clearing or appending to that list changes what the RecyclerView shows once a
     * notify call is made.
     */
    EnclosurebottomAdapter enclosurebottomAdapter;
    /**
     * One-based page index sent with every search, with a fixed page size of 20. Load-more raises
     * it by one, refresh and a new search reset it to 1, and a failed request above page 1 steps
     * it back.
     */
    int page=1;
    /**
     * Rows from every loaded page, appended in order. Item positions from the adapter, and the
     * position passed to each popup, index straight into this list.
     */
    List<EnclosureBottomBean.DataBean.ResBean> enclosureBottomBeanList=new ArrayList<>();
    /**
     * Filled from the permission response. A value of 1 or 2 shows both delete and share on a
     * file's edit sheet.
     */
    int admin=0;
    /**
     * Filled from the permission response. For users whose admin value is not 1 or 2, a value of 1
     * adds delete to a file's edit sheet; otherwise only share is shown.
     */
    int enclosure_jurisdiction=0;
    /**
     * Current search key. It starts empty, so the first search sends an empty key. Only the
     * keyboard search action changes it, and refresh and load-more reuse whatever it holds.
     */
    String cate="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fujiansearch;
    }

    @Override
    protected void initView() {
        // Both callbacks below hide this dialog before doing anything else.
        getBaseActivity().showProgressDialog();
        // The adapter, all list and search listeners, and the first search are set up only inside
        // this callback's success path. If the request fails, its message shows and a pull to
        // refresh asks again; if parsing throws, none of them are set up and the screen stays empty.
        EasyHttp.post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        // On error this refresh listener is the only one set, and no load-more
                        // handler exists yet. It ends the refresh animation and then restarts
                        // initView. A later success replaces it with the combined refresh and
                        // load-more listener.
                        enclosureSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                enclosureSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String data) {
                        getBaseActivity().hideProgressDialog();
                        Log.d("dataaaa", data);
                        try {
                            // Both permission values go into the fields that showbianjipop reads.
                            // They are also saved through SPUtil under the keys "admin" and
                            // "customerdetails".
                            GetquanxianBean getquanxianBean = FastJsonUtils.jsonToObject(data, GetquanxianBean.class);
                            admin=getquanxianBean.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            enclosure_jurisdiction=getquanxianBean.getData().getEnclosure_jurisdiction();
                            SPUtil.put("customerdetails",enclosure_jurisdiction);
                        Log.d("fgvdfs",admin+"");
                            enclosurebottomAdapter = new EnclosurebottomAdapter(enclosureBottomBeanList);
                            // A LinearLayoutManager subclass that reports vertical scrolling as
                            // always allowed, then set to vertical orientation.
                            LinearLayoutManager manager=new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };
                            manager.setOrientation(RecyclerView.VERTICAL);
                            enclosureBottomRecy.setLayoutManager(manager);
                            enclosureBottomRecy.setAdapter(enclosurebottomAdapter);
                            //条目点击事件，文件夹不可打开
                            enclosurebottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Taps that isFastClick reports as too quick are dropped, so a
                                    // double tap does not open the viewer twice.
                                    if (FinanceModel.isFastClick()) {
                                        return;
                                    }
                                    if (enclosureBottomBeanList.get(position).getType()!=1){
                                        // Opens WenjianActivity with the row's file_url passed
                                        // under the key "urldata".
                                        MyRouter.getInstance().withString("urldata", enclosureBottomBeanList.get(position).getFile_url()).navigation(getContext(), WenjianActivity.class, false);
                                    }
                                }
                            });
                            enclosurebottomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only the fujian_bianji child view is handled. Type 1 rows
                                    // are skipped, so showbianjipop is always called here with
                                    // type 0 and the file branch of its code applies.
                                    switch (view.getId()) {
                                        case R.id.fujian_bianji:
                                                if (enclosureBottomBeanList.get(position).getType()!=1){

                                                    showbianjipop(0,enclosureBottomBeanList.get(position).getSuffix(),enclosureBottomBeanList.get(position).getId(),position);

                                            }


                                    }
                                }
                            });
                            enclosureSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {
                                    page++;
                                    showsearchlistdata(cate);
                                    enclosureSmartrefresh.finishLoadMore();
                                }
                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {

                                    // The list is cleared and the adapter notified before the
                                    // request, so old rows vanish at once and page 1 then fills an
                                    // empty list.
                                    enclosureBottomBeanList.clear();
                                    enclosurebottomAdapter.notifyDataSetChanged();
                                    page =1;
                                    showsearchlistdata(cate);
                                    enclosureSmartrefresh.finishRefresh();
                                }
                            });
                            // First search, run with page 1 and the empty initial key, after the
                            // adapter and listeners are in place.
                            enclosureBottomBeanList.clear();
                            page=1;
                            showsearchlistdata(cate);
                            enclosureEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                    // Only the keyboard's search action is handled and consumed by
                                    // returning true. Any other action returns false and keeps its
                                    // default handling.
                                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                        InputMethodManager m = (InputMethodManager) enclosureEdit.getContext()
                                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                                        // Hides the soft keyboard using the window token of the
                                        // view that currently has focus.
                                        m.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                                InputMethodManager.HIDE_NOT_ALWAYS);
                                        // The trimmed text becomes the new key. The list is
                                        // cleared and the page reset first, so the results replace
                                        // the old ones instead of adding to them.
                                        cate=enclosureEdit.getText().toString().trim();
                                        enclosureBottomBeanList.clear();
                                        page=1;
                                        showsearchlistdata(cate);
                                        return true;
                                    }
                                    return false;
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });

    }

    /**
     * Builds a full-width bottom action sheet for one row. The header shows the row's name, and
     * for files it adds "." plus the suffix and an icon matched by that suffix. The code only ever
     * sets the rename, delete and share rows to visible, so any row it does not set keeps the
     * layout's own visibility. Each action closes this sheet before opening its own dialog,
     * passing on the row's server id and list position.
     */
    private void showbianjipop(int type,String suffix,int id,int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentview = mLayoutInflater.inflate(R.layout.fujianbianjipop, null);//设置pop布局文件
        final CustomPopWindow fujianbianjiRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//动画
                .create();
        ImageView fujian_img = contentview.findViewById(R.id.fujian_img);
        TextView fujian_title = contentview.findViewById(R.id.fujian_title);
        if (type==1){
            fujian_img.setImageResource(R.mipmap.wenjianjia);
            fujian_title.setText(enclosureBottomBeanList.get(position).getName());
        }else {
            fujian_title.setText(enclosureBottomBeanList.get(position).getName()+"."+suffix);
            // The suffix is lowercased before each comparison, so "PDF" picks the PDF icon.
            // "word", "doc" and "docx" share the Word icon. Any suffix that is not listed, for
            // example "xlsx", falls through to the zip icon.
            if (suffix.toLowerCase().equals("png")){
                fujian_img.setImageResource(R.mipmap.fjpng);
            }else  if (suffix.toLowerCase().equals("pdf")){
                fujian_img.setImageResource(R.mipmap.fjpdf);
            }else  if (suffix.toLowerCase().equals("txt")){
                fujian_img.setImageResource(R.mipmap.fjtxt);
            }else  if (suffix.toLowerCase().equals("word")){
                fujian_img.setImageResource(R.mipmap.fjword);
            }else  if (suffix.toLowerCase().equals("doc")){
                fujian_img.setImageResource(R.mipmap.fjword);
            }else  if (suffix.toLowerCase().equals("docx")){
                fujian_img.setImageResource(R.mipmap.fjword);
            }else  if (suffix.toLowerCase().equals("xls")){
                fujian_img.setImageResource(R.mipmap.fjxls);
            }else  if (suffix.toLowerCase().equals("rar")){
                fujian_img.setImageResource(R.mipmap.fjrar);
            }else  if (suffix.toLowerCase().equals("zip")){
                fujian_img.setImageResource(R.mipmap.fjzip);
            }else {
                fujian_img.setImageResource(R.mipmap.fjzip);

            }
        }
        LinearLayout fjbj_chongmingming=contentview.findViewById(R.id.fjbj_chongmingming);
        LinearLayout fjbj_shanchu=contentview.findViewById(R.id.fjbj_shanchu);
        LinearLayout fjbj_fenxiang=contentview.findViewById(R.id.fjbj_fenxiang);
        // Type 1 shows rename and delete. Otherwise share is always shown, and delete is added
        // when admin is 1 or 2, or when enclosure_jurisdiction is 1.
        if (type==1){
            fjbj_chongmingming.setVisibility(View.VISIBLE);
            fjbj_shanchu.setVisibility(View.VISIBLE);
        }else {
            if (admin==1||admin==2){
                fjbj_shanchu.setVisibility(View.VISIBLE);
                fjbj_fenxiang.setVisibility(View.VISIBLE);
            }else {
                if (enclosure_jurisdiction==1){
                    fjbj_shanchu.setVisibility(View.VISIBLE);
                    fjbj_fenxiang.setVisibility(View.VISIBLE);
                }else {
                    fjbj_fenxiang.setVisibility(View.VISIBLE);
                }
            }
        }
        fjbj_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujianbianjiRecharge.dissmiss();
                showshanchupop(id,position);

            }
        });
        fjbj_chongmingming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujianbianjiRecharge.dissmiss();
                showchongmingmingpop(id,position);
            }
        });
        fjbj_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujianbianjiRecharge.dissmiss();
                showsharegpop(id,position,type,suffix);
            }
        });
        // Shown anchored to the bottom centre of the activity's content view.
        if (fujianbianjiRecharge != null) {
            // 显示PopupWindow
            fujianbianjiRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Bottom sheet showing the same icon and title header as showbianjipop, with a cancel button
     * and a WeChat button. Tapping the WeChat button closes the sheet and sends the row's file URL
     * to a WeChat chat as a web page link.
     */
    private void showsharegpop(int id, int position,int type,String suffix) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentview = mLayoutInflater.inflate(R.layout.fujiansharepop, null);//设置pop布局文件
        final CustomPopWindow sharepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentview)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//动画
                .create();
        TextView share_dismiss=contentview.findViewById(R.id.share_dismiss);
        share_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharepopRecharge.dissmiss();
            }
        });
        ImageView fujian_img = contentview.findViewById(R.id.fujian_img);
        TextView fujian_title = contentview.findViewById(R.id.fujian_title);
        if (type==1){
            fujian_img.setImageResource(R.mipmap.wenjianjia);
            fujian_title.setText(enclosureBottomBeanList.get(position).getName());
        }else {
            fujian_title.setText(enclosureBottomBeanList.get(position).getName()+"."+suffix);
            if (suffix.toLowerCase().equals("png")){
                fujian_img.setImageResource(R.mipmap.fjpng);
            }else  if (suffix.toLowerCase().equals("pdf")){
                fujian_img.setImageResource(R.mipmap.fjpdf);
            }else  if (suffix.toLowerCase().equals("txt")){
                fujian_img.setImageResource(R.mipmap.fjtxt);
            }else  if (suffix.toLowerCase().equals("word")){
                fujian_img.setImageResource(R.mipmap.fjword);
            }else  if (suffix.toLowerCase().equals("doc")){
                fujian_img.setImageResource(R.mipmap.fjword);
            }else  if (suffix.toLowerCase().equals("docx")){
                fujian_img.setImageResource(R.mipmap.fjword);
            }else  if (suffix.toLowerCase().equals("xls")){
                fujian_img.setImageResource(R.mipmap.fjxls);
            }else  if (suffix.toLowerCase().equals("rar")){
                fujian_img.setImageResource(R.mipmap.fjrar);
            }else  if (suffix.toLowerCase().equals("zip")){
                fujian_img.setImageResource(R.mipmap.fjzip);
            }else {
                fujian_img.setImageResource(R.mipmap.fjzip);
            }
        }

        RoundRelativeLayout share_wx=contentview.findViewById(R.id.share_wx);
        share_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharepopRecharge.dissmiss();
                // Creates the WeChat API client and registers it with the same app id string
                // before sending.
                IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
                //把appid注册进微信的sdk
                api.registerApp("YOUR_WECHAT_APP_ID");
                //分享链接使用WXWebpageObject
                WXWebpageObject object = new WXWebpageObject();
                //好友点击分享后跳转的链接
                object.webpageUrl = enclosureBottomBeanList.get(position).getFile_url();
                WXMediaMessage message = new WXMediaMessage(object);
                //分享显示的标题
                message.title = enclosureBottomBeanList.get(position).getName();
                //分享的描述
                message.description = enclosureBottomBeanList.get(position).getName();
                // The bundled share icon is scaled to 200 by 200 for the thumbnail, and the
                // original bitmap is recycled once the scaled one exists. WXimgUtil then turns the
                // scaled bitmap into the byte array that thumbData needs.
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.shareicon);
//缩略图缩放为200x200
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
//释放原图内存
                bmp.recycle();
//缩略图需要byte[]类型
                message.thumbData = WXimgUtil.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = message;
                req.scene = SendMessageToWX.Req.WXSceneSession;//分享给好友
                api.sendReq(req);
            }
        });
        if (sharepopRecharge != null) {
            // 显示PopupWindow
            sharepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }

    }

    /**
     * Centered rename dialog, as wide as the display minus 100 pixels; on a 1080-pixel-wide screen
     * that is 980. Confirming sends the trimmed name and the row id to the edit endpoint. On code
     * 200 the name is changed in place at the given position.
     */
    private void showchongmingmingpop(int id, int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentview = mLayoutInflater.inflate(R.layout.fujiancmmpop, null);//设置pop布局文件
        final CustomPopWindow fujiancmmRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentview)
                .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth()-100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//动画
                .create();
        ImageView fujiancmm_close = contentview.findViewById(R.id.fujiancmm_close);
        fujiancmm_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujiancmmRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_quxiao = contentview.findViewById(R.id.fujiancmm_quxiao);
        fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujiancmmRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_sure = contentview.findViewById(R.id.fujiancmm_sure);
        EditText fujiancmm_name = contentview.findViewById(R.id.fujiancmm_name);
        fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is checked before the dialog is dismissed. A blank or whitespace-only
                // entry shows a toast and leaves the dialog open for another try.
                if (fujiancmm_name.getText().toString().trim().length()>0){
                    fujiancmmRecharge.dissmiss();
                    EasyHttp.post("/adminapi/File/edit")
                            .baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("name", fujiancmm_name.getText().toString().trim())
                            .params("id",id+"")
                            .writeTimeOut(30 * 1000)//写操作超时时间
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//是否需要添加token
                            .retryDelay(500)//每次延时500ms重试
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Log.d("svadf",e.getMessage());
                                    Toast.makeText(getContext(),e.getMessage(), Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onSuccess(String data) {
                                    Log.d("dataaaa", data);
                                    try {
                                        BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                                        if (baseBean.getCode() == 200) {
                                            // The local row's name changes only after the server
                                            // answers with code 200. notifyItemChanged then
                                            // redraws just that one row.
                                            enclosureBottomBeanList.get(position).setName(fujiancmm_name.getText().toString().trim());
                                            enclosurebottomAdapter.notifyItemChanged(position);

                                        } else {
                                            // A non-200 response shows the server's message and
                                            // leaves the local name unchanged. A parse failure is
                                            // only printed.
                                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }else {
                    Toast.makeText(getContext(),"文件夹名称不可以为空", Toast.LENGTH_SHORT).show();
                }

            }
        });
        if (fujiancmmRecharge != null) {
            // 显示PopupWindow
            fujiancmmRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Centered delete confirmation dialog that reuses the rename dialog's close, cancel and
     * confirm view ids. Confirming closes it at once and posts the row id to the delete endpoint.
     * The row is removed from the list by the position captured when the edit sheet was opened.
     */
    private void showshanchupop(int id,int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentview = mLayoutInflater.inflate(R.layout.fujianshanpop, null);//设置pop布局文件
        final CustomPopWindow fujianshanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(contentview)
                .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth()-100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setAnimationStyle(R.style.mypopwindow_anim_style)//动画
                .create();
        ImageView fujiancmm_close = contentview.findViewById(R.id.fujiancmm_close);
        fujiancmm_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujianshanRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_quxiao = contentview.findViewById(R.id.fujiancmm_quxiao);
        fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujianshanRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_sure = contentview.findViewById(R.id.fujiancmm_sure);
        fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fujianshanRecharge.dissmiss();

                    EasyHttp.post("/adminapi/File/delete")
                            .baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("id",id+"")
                            .writeTimeOut(30 * 1000)//写操作超时时间
                            .readTimeOut(30 * 1000)
                            .connectTimeout(30 * 1000)
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//是否需要添加token
                            .retryDelay(500)//每次延时500ms重试
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    Log.d("svadf",e.getMessage());
                                    Toast.makeText(getContext(),e.getMessage(), Toast.LENGTH_SHORT).show();

                                }

                                @Override
                                public void onSuccess(String data) {
                                    Log.d("dataaaa", data);
                                    try {
                                        BaseBean baseBean = FastJsonUtils.jsonToObject(data, BaseBean.class);
                                        // Only code 200 removes the row locally.
                                        // notifyDataSetChanged then redraws the whole list,
                                        // because every later row's position moves down by one.
                                        if (baseBean.getCode() == 200) {
                                            enclosureBottomBeanList.remove(position);
                                            enclosurebottomAdapter.notifyDataSetChanged();

                                        } else {
                                            Toast.makeText(getContext(), baseBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });


            }
        });
        if (fujianshanRecharge != null) {
            // 显示PopupWindow
            fujianshanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }
    /**
     * Posts the key, the current page and a page size of 20 to the search endpoint, then appends
     * the returned rows to the shared list. Callers that want fresh results must clear the list
     * and reset page first, and that is what the refresh and keyboard search handlers do.
     */
    private void showsearchlistdata(String key) {
        EasyHttp.post("/adminapi/File/index_search")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .params("key",key)
                .params("page",page+"")
                .params("pagesize","20")
                .writeTimeOut(30 * 1000)//写操作超时时间
                .readTimeOut(30 * 1000)
                .connectTimeout(30 * 1000)
                .syncRequest(false)//是否同步请求
                .accessToken(true)//是否需要添加token
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.d("svadf",e.getMessage());
                        // A failed request leaves the current rows unchanged, steps a load-more's
                        // page number back and shows the error message.
                        if (page > 1) page--;
                        Toast.makeText(FujiansearchActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(String data) {
                        Log.d("dataaaa", data);
                        try {
                            EnclosureBottomBean bottomBean = FastJsonUtils.jsonToObject(data, EnclosureBottomBean.class);
                            if (bottomBean.getCode() == 200) {
                                // The empty view follows only the size of the page just returned.
                                // A load-more page with zero rows therefore shows it even while
                                // rows from earlier pages are still listed.
                                if (bottomBean.getData().getRes().size()==0){
                                    enclosureKong.setVisibility(View.VISIBLE);
                                }else {
                                    enclosureKong.setVisibility(View.GONE);

                                }
                                // Rows are appended after the empty-view check, so an empty page
                                // leaves the list as it was.
                                enclosureBottomBeanList.addAll(bottomBean.getData().getRes());
                                enclosurebottomAdapter.notifyDataSetChanged();
                            } else {
                                // A non-200 code shows the server's message without touching the
                                // list or the page counter. Parse failures are only printed.
                                Toast.makeText(FujiansearchActivity.this, bottomBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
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
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        // The toolbar is titled "搜索", and its left text "附件" finishes this activity.
        return toolbar.setTitle("搜索").addLeftText("附件", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initParam(Bundle param) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views. Those fields stay null until this
        // call has run.
        ButterKnife.bind(this);
    }
}
