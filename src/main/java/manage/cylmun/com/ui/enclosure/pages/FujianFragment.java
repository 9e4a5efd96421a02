/*
 * Shows one level of a server-side attachment tree, selected by cate and cate_id, as a paged list.
 * From it the user can open folders, go back, open files and, depending on rights, rename, delete,
 * share to WeChat, create folders and upload files through popups. initEventAndData calls
 * initView, whose rights request sets admin and enclosure_jurisdiction, builds the adapter and
 * listeners, and only then loads page one through showfujianlist. Every handler shares
 * enclosureBottomBeanList, page, pid and the pidlist breadcrumb stack. Each folder change or
 * reload sets page to 1 and clears the list before fetching, because every response is appended.
 * Uploads run in two steps: onActivityResult stores the picked file's path, and showupwenjianpop
 * sends it.
 */
package manage.cylmun.com.ui.enclosure.pages;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.zhouyou.http.body.ProgressResponseCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.DialogLoad;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.bean.BaseBean;
import manage.cylmun.com.ui.enclosure.adapter.EnclosurebottomAdapter;
import manage.cylmun.com.ui.enclosure.bean.EnclosureBottomBean;
import manage.cylmun.com.ui.enclosure.bean.FujianziBean;
import manage.cylmun.com.ui.enclosure.daily.pages.WenjianActivity;
import manage.cylmun.com.ui.enclosure.view.FileChooseUtil;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.main.bean.GetquanxianBean;
import manage.cylmun.com.ui.main.view.WXUtil;

public class FujianFragment extends ToolbarFragment {

    @BindView(R.id.enclosure_bottom_recy)
    RecyclerView enclosureBottomRecy;
    @BindView(R.id.enclosure_smartrefresh)
    SmartRefreshLayout enclosureSmartrefresh;
    /**
     * Rows on screen. The adapter wraps this same list, so every change must be followed by a
     * notify call on enclosurebottomAdapter. Pages are appended to it, so loading a different
     * folder needs a clear first.
     */
    List<EnclosureBottomBean.DataBean.ResBean> enclosureBottomBeanList=new ArrayList<>();
    EnclosurebottomAdapter enclosurebottomAdapter;
    /**
     * Id of the folder being listed, sent as pid by showfujianlist. It is set from a folder row's
     * id when entering a folder, and from the new top of pidlist when going back.
     */
    String pid="";
    /**
     * 1-based page number for showfujianlist, with 20 rows per page. onLoadMore raises it before
     * the request, and the list onError lowers it again when it is above 1.
     */
    int page=1;
    /**
     * Sent unchanged as the key parameter of each list request.
     */
    String key="";
    @BindView(R.id.enclosure_kind_tv)
    TextView enclosureKindTv;
    @BindView(R.id.fanhui_lin)
    LinearLayout fanhuiLin;
    @BindView(R.id.enclosure_kong)
    LinearLayout enclosureKong;
    /**
     * Breadcrumb stack of FujianziBean entries, each a pid and a title. initView resets it to one
     * root entry, entering a folder pushes, and the back row pops. Size 1 means the root is shown.
     * That decides label versus back row, and it makes the create and upload dialogs send "0" as
     * the parent pid.
     */
    List<FujianziBean> pidlist=new ArrayList<>();
    @BindView(R.id.fujian_add)
    ImageView fujianAdd;

    /**
     * Loading dialog for uploads. A new one is created for each confirmed upload and cancelled by
     * that upload's callbacks.
     */
    DialogLoad dialogLoad;
    /**
     * The add popup, set each time showaddpop runs and dismissed by its two option listeners.
     */
    private CustomPopWindow addpopRecharge;
    /**
     * Rights level from the rights response. A value of 1 or 2 turns on the add button and the
     * edit options, whatever enclosure_jurisdiction holds.
     */
    int admin=0;
    /**
     * Second rights flag, checked only when admin is neither 1 nor 2. A value of 1 then grants the
     * same options. Any other value hides the add button and makes the edit tap on a folder
     * navigate into it instead.
     */
    int enclosure_jurisdiction=0;
    /**
     * Local path of the file last picked in the system chooser. onActivityResult writes it, and
     * showupwenjianpop reads it when the upload is confirmed.
     */
    String path="";

    /**
     * WeChat API handle. The share button creates and registers it, and getBitmapImage's
     * onPostExecute sends through it, so it must be set before getBitmapImage runs.
     */
    private IWXAPI msgApi;
    /**
     * Category sent with list, create-folder and upload requests. It is read from the arguments in
     * initView, as is cate_id below.
     */
    private String cate;
    private String cate_id;
    List<String> permissions=new ArrayList<>();


    /**
     * Packs type, cate and cate_id into the arguments Bundle so they survive the fragment being
     * recreated. initView reads cate and cate_id back from it.
     */
    public static Fragment newInstance(int type,String cate,String cate_id) {
        FujianFragment fragmentFirst = new FujianFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("cate", cate);
        args.putString("cate_id", cate_id);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }



    //文件列表
    private void showfujianlist() {
        // Fetches page page of folder pid, 20 rows per request, and appends the rows to
        // enclosureBottomBeanList. Callers must set page and clear the list first to get a fresh
        // view; load-more only raises page. The progress dialog shown here is hidden again by
        // whichever callback runs while the view still exists.
        getBaseActivity().showProgressDialog();
        EasyHttp
                .post("/adminapi/file/index")
                .baseUrl("https://api.backend.example/")
                .params("token",(String) SPUtil.get("token", ""))
                .params("page",page+"")
                .params("pagesize","20")
                .params("cate",cate)
                .params("key",key)
                .params("pid",pid)
                .params("cate_id",cate_id)
                .writeTimeOut(30000)//写超时
                .readTimeOut(30000)//读超时
                .connectTimeout(30000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启accessToken
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // An answer that comes after the page has gone (the screen was left) is
                        // dropped: its activity and views are no longer there.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();
                        // Undoes the raise made by onLoadMore, so the next load-more asks for the
                        // same page again. If page 3 fails, page drops to 2 and the next pull asks
                        // for 3. Page 1 is left as it is, so this never takes page below 1.
                        if (page > 1) page--;
                        Log.d("svadf",e.getMessage());

                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Same late-answer guard as in onError.
                        if (getView() == null) return;
                        getBaseActivity().hideProgressDialog();

                        Log.d("dataaaa",s);
                        try {
                            EnclosureBottomBean enclosureActionbeen= FastJsonUtils.jsonToObject(s,EnclosureBottomBean.class);
                            // Code 200 is the only accepted result. Any other code shows the
                            // server's message and leaves the list untouched.
                            if (enclosureActionbeen.getCode()==200){
                              //如果这个页面没有文件了
                                if (page==1) {
                                    if (enclosureActionbeen.getData().getRes().size() == 0) {
                                        enclosureKong.setVisibility(View.VISIBLE);
                                    } else {
                                        enclosureKong.setVisibility(View.GONE);
                                    }
                                }
                                // Appended even when the page is empty; then nothing is added, but
                                // the adapter still redraws.
                                enclosureBottomBeanList.addAll(enclosureActionbeen.getData().getRes());
                                enclosurebottomAdapter.notifyDataSetChanged();

                                if (page>1&&enclosureActionbeen.getData().getRes().size()==0){
                                    Toast.makeText(getContext(),"没有更多数据了~",Toast.LENGTH_SHORT).show();
                                }
                                Log.d("dsfghfxdfgh4444444444",""+pidlist.size());
                                // The header depends only on pidlist depth. At the root (one
                                // entry) the label reads "全部" and the back row is hidden; at any
                                // deeper level the back row shows and the label is hidden.
                                if (pidlist.size()==1){
                                    enclosureKindTv.setText("全部");
                                    enclosureKindTv.setVisibility(View.VISIBLE);
                                    fanhuiLin.setVisibility(View.GONE);

                                }else{
                                    enclosureKindTv.setVisibility(View.GONE);
                                    fanhuiLin.setVisibility(View.VISIBLE);
                                }
                            }else{
                                Toast.makeText(getContext(),enclosureActionbeen.getMsg().toString(),Toast.LENGTH_SHORT).show();
                            }
                        }catch (Exception e){
                            e.printStackTrace();

                        }


                    }


                });
    }

    /**
     * Reads the arguments, seeds the breadcrumb and fetches the user's rights. The adapter, its
     * click listeners, the refresh listeners and the first page load are all built inside the
     * rights callback, only after its response parses. showfujianlist and the item handlers use
     * enclosurebottomAdapter, so they must not run before that callback. onError here shows the
     * error, and a pull to refresh asks again.
     */
    private void initView() {
        getArguments().getInt("type");
        // cate and cate_id come from the bundle filled by newInstance and are sent with the list,
        // create-folder and upload requests.
        cate = getArguments().getString("cate");
        cate_id = getArguments().getString("cate_id");
        // Each run starts at the root. The stack holds only the root entry, whose title "全部" later
        // fills the label.
        pidlist.clear();
        pidlist.add(new FujianziBean(" ","全部"));
        // Rights request. Its answer decides what the user may do and, when it parses, triggers
        // the whole list setup.
        EasyHttp
                .post("/adminapi/users/get_jurisdiction")
                .baseUrl("https://api.backend.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000)//写超时
                .readTimeOut(30000)//读超时
                .connectTimeout(30000)//连接超时
                .syncRequest(false)//是否同步请求
                .accessToken(true)//开启accessToken
                .retryDelay(500)//超时重试的延迟时间
                .addInterceptor(new ReceivedCookiesInterceptor())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        if (getView() == null) return;
                        Log.d("svadf",e.getMessage());
                        Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                        // The refresh indicator closes straight away. initView then runs the whole
                        // setup again, including a new rights request and a reset breadcrumb.
                        enclosureSmartrefresh.setOnRefreshListener(new OnRefreshListener() {
                            @Override
                            public void onRefresh(RefreshLayout refreshLayout) {
                                enclosureSmartrefresh.finishRefresh();
                                initView();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(String s) {
                        Log.d("dataaaa", s);
                        try {
                            GetquanxianBean enclosureActionbeen = FastJsonUtils.jsonToObject(s, GetquanxianBean.class);
                            // Both rights values are kept in fields for the handlers below and
                            // also written to SPUtil under "admin" and "customerdetails".
                            admin=enclosureActionbeen.getData().getAdmin();
                            SPUtil.put("admin",admin);
                            enclosure_jurisdiction=enclosureActionbeen.getData().getEnclosure_jurisdiction();
                            SPUtil.put("customerdetails",enclosure_jurisdiction);
                            Log.d("fgvdfs",""+admin);
                            // The same rule is reused by the edit handlers and by showbianjipop:
                            // admin 1 or 2 grants the option, otherwise enclosure_jurisdiction 1
                            // does.
                            if (admin==1||admin==2){
                                fujianAdd.setVisibility(View.VISIBLE);
                            }else {
                                if (enclosure_jurisdiction == 1) {
                                    fujianAdd.setVisibility(View.VISIBLE);
                                } else {
                                    fujianAdd.setVisibility(View.GONE);
                                }
                            }

                            // A new adapter over the shared list is created on each successful
                            // rights answer. The listeners below are attached to this instance.
                            enclosurebottomAdapter=new EnclosurebottomAdapter(enclosureBottomBeanList);
                            // This layout manager always reports vertical scrolling as allowed.
                            LinearLayoutManager femaleOneMana = new LinearLayoutManager(getContext()) {
                                @Override
                                public boolean canScrollVertically() {
                                    return true;
                                }
                            };

                            femaleOneMana.setOrientation(RecyclerView.VERTICAL);
                            enclosureBottomRecy.setLayoutManager(femaleOneMana);
                            enclosureBottomRecy.setAdapter(enclosurebottomAdapter);

                            enclosurebottomAdapter
                                    .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // Drops taps that come too soon after the previous
                                            // one, so a double tap cannot push the same folder
                                            // twice.
                                            if (FinanceModel.isFastClick()) {

                                                return;

                                            }
                                            // Type 1 rows are folders. The folder is pushed on
                                            // pidlist, its id becomes pid, page goes back to 1,
                                            // and the list is cleared before showfujianlist
                                            // fetches the folder's contents. Any other type is a
                                            // file and is opened in WenjianActivity.
                                            if (enclosureBottomBeanList.get(position).getType()==1){
                                                page=1;
                                                pid=enclosureBottomBeanList.get(position).getId()+"";
                                                enclosureKindTv.setText(enclosureBottomBeanList.get(position).getName());

                                                pidlist.add(new FujianziBean(pid,enclosureBottomBeanList.get(position).getName()));
                                                if (pidlist.size()==1){
                                                    enclosureKindTv.setVisibility(View.VISIBLE);
                                                    fanhuiLin.setVisibility(View.GONE);
                                                }else{
                                                    enclosureKindTv.setVisibility(View.GONE);
                                                    fanhuiLin.setVisibility(View.VISIBLE);
                                                }
                                                // Cleared before the request because showfujianlist
                                                // appends.
                                                enclosureBottomBeanList.clear();
                                                showfujianlist();
                                            }else{

                                                // The file is passed as a display name built from
                                                // name and suffix, so "plan" and "pdf" give
                                                // "plan.pdf", together with the row's file URL.
                                                MyRouter.getInstance()
                                                        .withString("filenames", enclosureBottomBeanList.get(position).getName()+"."+enclosureBottomBeanList.get(position).getSuffix())
                                                        .withString("urldata", enclosureBottomBeanList.get(position).getFile_url())
                                                        .navigation(getContext(), WenjianActivity.class,false);
                                            }
                                        }

                                    });
                            enclosurebottomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only taps on the row's fujian_bianji child are handled; taps
                                    // on other children do nothing here.
                                    if (view.getId() == R.id.fujian_bianji) {

                                        // For users with rights, a folder opens the edit popup in
                                        // folder mode. For everyone else the edit tap enters the
                                        // folder with the same steps as a row tap, but without the
                                        // fast-click guard. Files always open the popup in file
                                        // mode, and showbianjipop then decides which options
                                        // appear.
                                        if (enclosureBottomBeanList.get(position).getType()==1){
                                            if (admin==1||admin==2) {
                                                showbianjipop(1, enclosureBottomBeanList.get(position).getSuffix(), enclosureBottomBeanList.get(position).getId(),position);
                                            }else{
                                                if (enclosure_jurisdiction == 1){
                                                    showbianjipop(1, enclosureBottomBeanList.get(position).getSuffix(), enclosureBottomBeanList.get(position).getId(),position);

                                                }else{
                                                    page=1;
                                                    pid=enclosureBottomBeanList.get(position).getId()+"";
                                                    enclosureKindTv.setText(enclosureBottomBeanList.get(position).getName());
                                                    pidlist.add(new FujianziBean(pid,enclosureBottomBeanList.get(position).getName()));
                                                    Log.d("aaaaaaaaaaa3333333333",pidlist.toString());

                                                    if (pidlist.size()==1){
                                                        enclosureKindTv.setVisibility(View.VISIBLE);
                                                        fanhuiLin.setVisibility(View.GONE);
                                                    }else{
                                                        enclosureKindTv.setVisibility(View.GONE);
                                                        fanhuiLin.setVisibility(View.VISIBLE);
                                                    }
                                                    enclosureBottomBeanList.clear();
                                                    showfujianlist();
                                                }
                                            }
                                        }else {
                                            showbianjipop(0, enclosureBottomBeanList.get(position).getSuffix(), enclosureBottomBeanList.get(position).getId(),position);
                                        }
                                    }
                                }
                            });
                            // Load-more raises page and fetches the next page. The footer closes
                            // right away rather than when the response arrives.
                            enclosureSmartrefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                                @Override
                                public void onLoadMore(RefreshLayout refreshLayout) {

                                    page++;
                                    showfujianlist();

                                    enclosureSmartrefresh.finishLoadMore();

                                }

                                @Override
                                public void onRefresh(RefreshLayout refreshLayout) {
                                    // Clearing and notifying before the request removes the old
                                    // rows at once. The page-1 response then fills the list again.
                                    enclosureBottomBeanList.clear();
                                    enclosurebottomAdapter.notifyDataSetChanged();
                                    page=1;
                                    showfujianlist();
                                    enclosureSmartrefresh.finishRefresh();
                                }
                            });
                            //文件列表
                            enclosureBottomBeanList.clear();
                            page=1;
                            showfujianlist();
                        } catch (Exception e) {
                            e.printStackTrace();

                        }


                    }


                });



    }

    /**
     * Bottom popup of actions for one row. i is 1 for a folder and 0 for a file, and id is the
     * server id used by delete and rename. position indexes enclosureBottomBeanList, which must
     * still hold the same row when an action runs.
     */
    private void showbianjipop(int i,String suffix,int id,int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.fujianbianjipop, null);
        CustomPopWindow fujianbianjiRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        ImageView fujianImg=(ImageView)popView.findViewById(R.id.fujian_img);
        TextView fujianTitle=(TextView)popView.findViewById(R.id.fujian_title);
        // A folder gets the folder icon and its bare name. A file shows name plus "." plus suffix,
        // with an icon chosen from the lowercased suffix.
        if (i==1){
                fujianImg.setImageResource(R.mipmap.wenjianjia);
                fujianTitle.setText(enclosureBottomBeanList.get(position).getName());
            }else {
                fujianTitle.setText(enclosureBottomBeanList.get(position).getName()+"."+suffix);

                // The match is exact after lowercasing. "PDF" gets the pdf icon, while "jpg" or
                // "xlsx" fall through to the zip icon in the last branch.
                if (suffix.toLowerCase().equals("png")) {
                    fujianImg.setImageResource(R.mipmap.fjpng);
                } else if (suffix.toLowerCase().equals("pdf")) {
                    fujianImg.setImageResource(R.mipmap.fjpdf);
                } else if (suffix.toLowerCase().equals("txt")) {
                    fujianImg.setImageResource(R.mipmap.fjtxt);
                } else if (suffix.toLowerCase().equals("word")) {
                    fujianImg.setImageResource(R.mipmap.fjword);
                } else if (suffix.toLowerCase().equals("doc")) {
                    fujianImg.setImageResource(R.mipmap.fjword);
                } else if (suffix.toLowerCase().equals("docx")) {
                    fujianImg.setImageResource(R.mipmap.fjword);
                } else if (suffix.toLowerCase().equals("xls")) {
                    fujianImg.setImageResource(R.mipmap.fjxls);
                }else if (suffix.toLowerCase().equals("rar")) {
                    fujianImg.setImageResource(R.mipmap.fjrar);
                } else if (suffix.toLowerCase().equals("zip")) {
                    fujianImg.setImageResource(R.mipmap.fjzip);
                } else {
                    fujianImg.setImageResource(R.mipmap.fjzip);
                }
            }

        LinearLayout fjbj_chongmingming=(LinearLayout)popView.findViewById(R.id.fjbj_chongmingming);
        LinearLayout fjbj_shanchu=(LinearLayout)popView.findViewById(R.id.fjbj_shanchu);
        LinearLayout fjbj_fenxiang=(LinearLayout)popView.findViewById(R.id.fjbj_fenxiang);

        // For folders, rename and delete are turned on. For files, share is always turned on and
        // delete is added for users with rights. Any option not turned on here keeps the
        // visibility set in the layout.
        if (i==1){
            fjbj_chongmingming.setVisibility(View.VISIBLE);
            fjbj_shanchu.setVisibility(View.VISIBLE);
        }else {
            if (admin==1||admin==2){
                fjbj_shanchu.setVisibility(View.VISIBLE);
                fjbj_fenxiang.setVisibility(View.VISIBLE);
            }else{
                if (enclosure_jurisdiction == 1) {
                    fjbj_shanchu.setVisibility(View.VISIBLE);
                    fjbj_fenxiang.setVisibility(View.VISIBLE);
                }else{
                    fjbj_fenxiang.setVisibility(View.VISIBLE);

                }

            }
        }



        // Each action closes this popup before opening its own dialog, so the two never overlap.
        fjbj_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fujianbianjiRecharge.dissmiss();
                showshanchupop(id,position);

            }
        });

        fjbj_chongmingming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fujianbianjiRecharge.dissmiss();
                showchongmingmingpop(id,position);



            }
        });

        fjbj_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fujianbianjiRecharge.dissmiss();
                showsharegpop(id,position,i,suffix);

            }
        });
        // Shown at the bottom, centred, over the activity's content view.
        if (fujianbianjiRecharge != null) {
            fujianbianjiRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }

    /**
     * Share sheet for one row. It shows a preview image and the row's title, and its WeChat button
     * sends the row's file URL as a web-page message.
     */
    private void showsharegpop(int id, int position,int i,String suffix) {
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.fujiansharepop, null);
        CustomPopWindow sharepopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();


        TextView share_dismiss=(TextView)popView.findViewById(R.id.share_dismiss);
        share_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharepopRecharge.dissmiss();
            }
        });

        ImageView fujianImg=(ImageView)popView.findViewById(R.id.fujian_img);
        TextView fujianTitle=(TextView)popView.findViewById(R.id.fujian_title);
        // Glide loads the preview asynchronously. The same image is fetched again later as the
        // message thumbnail.
        Glide.with(getContext())
                .load("http://cdn.media.example/sharepic.jpg")
                .into(fujianImg);

        // The title follows showbianjipop: the bare name for folders, name plus suffix for files.
        if (i==1){
            fujianTitle.setText(enclosureBottomBeanList.get(position).getName());
        }else {
            fujianTitle.setText(enclosureBottomBeanList.get(position).getName()+"."+suffix);

        }

        RoundRelativeLayout shareWx=(RoundRelativeLayout)popView.findViewById(R.id.share_wx);
        shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharepopRecharge.dissmiss();
                // The handle is created and registered on every tap and stored in msgApi, which
                // getBitmapImage's onPostExecute reads. Because that happens before getBitmapImage
                // is called, the send finds a handle in place.
                msgApi = WXAPIFactory.createWXAPI(mContext,
                        "YOUR_WECHAT_APP_ID", true);
                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                WXWebpageObject webpage = new WXWebpageObject();
                // The message carries a link to the file, not the file itself. Title and
                // description are both the row's name.
                webpage.webpageUrl = enclosureBottomBeanList.get(position).getFile_url();
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = enclosureBottomBeanList.get(position).getName();
                msg.description = enclosureBottomBeanList.get(position).getName();
                // Hands the message on for the thumbnail step; the actual send happens there, not
                // here.
                getBitmapImage("http://cdn.media.example/sharepic.jpg", "weChat",msg);
            }
        });




        if (sharepopRecharge != null) {
            sharepopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }



    }

    /**
     * Glide's submit(...).get() blocks, so the image is fetched in doInBackground and scaled to
     * fit 250x250. The message is finished and sent on the main thread in onPostExecute. If
     * loading fails, result is null and the message is sent without a thumbnail. flag does not
     * affect the outcome.
     */
    public void getBitmapImage(final String imgUrl, String flag, WXMediaMessage msg) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                try {
                    //会将图片缩放到你限定的宽高
                    return Glide.with(getContext())
                            .asBitmap()
                            .load(imgUrl)
                            .submit(250, 250)
                            .get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                if (result != null) {
                    // Thumbnail bytes are attached only when the image actually loaded.
                    msg.thumbData = WXUtil.bmpToByteArray(result, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = msg;
                // WXSceneSession sends the message to a chat conversation rather than to moments
                // or favourites.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                msgApi.sendReq(req);
            }
        }.execute();


    }


    /**
     * Centred confirm dialog, screen width minus 100 px, for deleting one row by id. Close and
     * cancel only dismiss it; confirm sends the delete.
     */
    private void showshanchupop(int id,int position) {
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.fujianshanpop, null);
        // Width is the screen width minus 100 px, e.g. 1080 px gives a 980 px dialog.
        CustomPopWindow fujianshanRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        ImageView fujiancmm_close=(ImageView)popView.findViewById(R.id.fujiancmm_close);
        fujiancmm_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fujianshanRecharge.dissmiss();
            }
        });

        RoundTextView fujiancmm_quxiao=(RoundTextView)popView.findViewById(R.id.fujiancmm_quxiao);
        fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fujianshanRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_sure=(RoundTextView)popView.findViewById(R.id.fujiancmm_sure);
        fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request, and no progress dialog is shown. A failure
                // appears only as a toast.
                fujianshanRecharge.dissmiss();


                EasyHttp
                        .post("/adminapi/File/delete")
                        .baseUrl("https://api.backend.example/")
                        .params("token",(String) SPUtil.get("token", ""))
                        .params("id",id+"")
                        .writeTimeOut(30000)//写超时
                        .readTimeOut(30000)//读超时
                        .connectTimeout(30000)//连接超时
                        .syncRequest(false)//是否同步请求
                        .accessToken(true)//开启accessToken
                        .retryDelay(500)//超时重试的延迟时间
                        .addInterceptor(new ReceivedCookiesInterceptor())
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onError(ApiException e) {
                                if (getView() == null) return;
                                Log.d("svadf",e.getMessage());

                                Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(String s) {

                                Log.d("dataaaa",s);
                                try {
                                    BaseBean enclosureActionbeen= FastJsonUtils.jsonToObject(s,BaseBean.class);
                                    // On success the row is removed locally at position and the
                                    // whole adapter redraws. The folder is not fetched again, so
                                    // position must still point at the deleted row.
                                    if (enclosureActionbeen.getCode()==200){
                           enclosureBottomBeanList.remove(position);
                           enclosurebottomAdapter.notifyDataSetChanged();





                                    }else{
                                        // When the server refuses, the row stays and the server's
                                        // message is shown.
                                        Toast.makeText(getContext(),enclosureActionbeen.getMsg().toString(),Toast.LENGTH_SHORT).show();
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();

                                }


                            }


                        });

            }
        });

        if (fujianshanRecharge != null) {
            fujianshanRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

        }
    }

    /**
     * Rename dialog for one row by id. The trimmed name must not be empty. On success the local
     * row's name is updated and only that item redraws, without fetching the folder again.
     */
    private void showchongmingmingpop(int id,int position) {

        LayoutInflater mLayoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.fujiancmmpop, null);
        CustomPopWindow fujiancmmRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        ImageView fujiancmm_close=(ImageView)popView.findViewById(R.id.fujiancmm_close);
        fujiancmm_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fujiancmmRecharge.dissmiss();
            }
        });

        RoundTextView fujiancmm_quxiao=(RoundTextView)popView.findViewById(R.id.fujiancmm_quxiao);
        fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fujiancmmRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_sure=(RoundTextView)popView.findViewById(R.id.fujiancmm_sure);
        EditText fujiancmm_name=(EditText)popView.findViewById(R.id.fujiancmm_name);
        fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Whitespace-only input counts as empty: "   " trims to "" and shows the toast
                // without any request, while "  Q3  " is sent as "Q3".
                if (fujiancmm_name.getText().toString().trim().length()>0) {
                    fujiancmmRecharge.dissmiss();
                    EasyHttp
                            .post("/adminapi/File/edit")
                            .baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("name", fujiancmm_name.getText().toString().trim())
                            .params("id", id + "")
                            .writeTimeOut(30000)//写超时
                            .readTimeOut(30000)//读超时
                            .connectTimeout(30000)//连接超时
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//开启accessToken
                            .retryDelay(500)//超时重试的延迟时间
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    if (getView() == null) return;
                                    Log.d("svadf", e.getMessage());

                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    Log.d("dataaaa", s);
                                    try {
                                        BaseBean enclosureActionbeen = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                        if (enclosureActionbeen.getCode() == 200) {

                                            // The local name is set from the same trimmed text
                                            // that was sent.
                                            enclosureBottomBeanList.get(position).setName(fujiancmm_name.getText().toString().trim());
                                            // Only this position redraws, which relies on the row
                                            // still sitting at position.
                                            enclosurebottomAdapter.notifyItemChanged(position);




                                        } else {
                                            Toast.makeText(getContext(), enclosureActionbeen.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }


                                }


                            });

                }else{
                    Toast.makeText(mActivity, "文件夹名称不可以为空", Toast.LENGTH_SHORT).show();

                }
            }
        });

        if (fujiancmmRecharge != null) {
            fujiancmmRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

        }
    }

    /**
     * Both the back row and the add button arrive here, behind the shared fast-click guard.
     */
    @OnClick({R.id.fanhui_lin, R.id.fujian_add})
    public void onClick(View view) {
        if (FinanceModel.isFastClick()) {

            return;

        }
        switch (view.getId()) {
            case R.id.fanhui_lin:

                // Pops the current folder; the new top gives the pid to load and the label text.
                // With [root, A, B] the pop leaves [root, A], pid becomes A's id, and the back row
                // stays. From [root, A] it leaves [root], loads the root entry's pid, and shows
                // the "全部" label. The stack must hold at least two entries, which matches the back
                // row being visible only at depth two or more.
                pidlist.remove(pidlist.size()-1);

                    page=1;
                    pid=pidlist.get(pidlist.size()-1).getPid();

                    enclosureKindTv.setText(pidlist.get(pidlist.size()-1).getTitle());
                    Log.d("dsfghfxdfgh3333333333",pidlist.toString());

                    if (pidlist.size()==1){
                        enclosureKindTv.setVisibility(View.VISIBLE);
                        fanhuiLin.setVisibility(View.GONE);
                    }else{
                        enclosureKindTv.setVisibility(View.GONE);
                        fanhuiLin.setVisibility(View.VISIBLE);
                    }
                    // Cleared before the reload because showfujianlist appends.
                    enclosureBottomBeanList.clear();
                    showfujianlist();
                break;
            // Asks for the storage permission through XXPermissionsUtils. The add popup opens only
            // once the permission is granted; a cancel does nothing.
            case R.id.fujian_add:
                List<String> list = new ArrayList<>();
                list.add( Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                XXPermissionsUtils.getPermissions(getActivity(), "权限说明：","用于本地，图片、音视频类上传服务",list, new XXPermissionsUtils.I_XXPermissionsUtils() {
                    @Override
                    public void onGranted(int isall) {

                        showaddpop();


                    }
                    @Override
                    public void onCancel() {

                    }
                });



              break;

        }
    }

    /**
     * Bottom popup, full width and 1200 px high, with two choices. Upload closes it and opens the
     * system chooser for any openable file under request code 1002. New folder closes it and opens
     * shownewwjjpop.
     */
    private void showaddpop() {
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.fujianaddpop, null);
        addpopRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, 1200)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        LinearLayout fujianadd_shangchuan=(LinearLayout)popView.findViewById(R.id.fujianadd_shangchuan);
        fujianadd_shangchuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addpopRecharge.dissmiss();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The picked file comes back in onActivityResult under code 1002, which then opens
                // the upload dialog.
                startActivityForResult(intent, 1002);
            }
        });
        RelativeLayout fujianadd_newwenjianjia=(RelativeLayout)popView.findViewById(R.id.fujianadd_newwenjianjia);
        fujianadd_newwenjianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addpopRecharge.dissmiss();
                shownewwjjpop();

            }
        });
        if (addpopRecharge != null) {
            addpopRecharge.showAtLocation(getActivity().findViewById(android.R.id.content),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }

    /**
     * Centred dialog, screen width minus 200 px. Its confirm button opens the system app-details
     * settings for package manage.cylmun.com, and its other button just closes it.
     */
    private void showquanxianpop() {

        View popViewquanxian=LayoutInflater.from(getContext()).inflate(R.layout.quanxianpop,null);
        CustomPopWindow quanxianRecharge = new CustomPopWindow
                .PopupWindowBuilder(getContext())
                .setView(popViewquanxian)
                .size(getActivity().getWindowManager().getDefaultDisplay().getWidth() - 200, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        popViewquanxian.findViewById(R.id.quanxianno).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();

            }
        });
        popViewquanxian.findViewById(R.id.quanxianyes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quanxianRecharge.dissmiss();
                Intent intent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS");
                // A new-task flag is added to the settings intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", "manage.cylmun.com", null));
                startActivity(intent);


            }
        });
        if (quanxianRecharge != null) {
            quanxianRecharge.showAtLocation(getActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

        }


    }

    /**
     * New-folder dialog. A non-blank trimmed name is sent with the parent pid, cate and cate_id.
     * On success the current folder reloads from page 1 so the new folder appears.
     */
    private void shownewwjjpop() {

        LayoutInflater mLayoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.fjnewwjjpop, null);
        CustomPopWindow fjnewwjjRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        ImageView fujiancmm_close=(ImageView)popView.findViewById(R.id.fujiancmm_close);
        fujiancmm_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fjnewwjjRecharge.dissmiss();
            }
        });

        RoundTextView fujiancmm_quxiao=(RoundTextView)popView.findViewById(R.id.fujiancmm_quxiao);
        fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fjnewwjjRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_sure=(RoundTextView)popView.findViewById(R.id.fujiancmm_sure);
        EditText fujiancmm_name=(EditText)popView.findViewById(R.id.fujiancmm_name);
        fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (fujiancmm_name.getText().toString().trim().length()>0) {
                    fjnewwjjRecharge.dissmiss();
                    // Parent id is "0" at the root, otherwise the pid of the top breadcrumb.
                    // Inside a folder entered from a row with id 37, the request sends "37".
                    String pids="";
                    if (pidlist.size()==1){
                        pids="0";
                    }else{
                        pids=pidlist.get(pidlist.size()-1).getPid();
                    }
                    EasyHttp
                            .post("/adminapi/file/create_fille")
                            .baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("name", fujiancmm_name.getText().toString().trim())
                            .params("pid", pids)
                            .params("cate", cate)
                            .params("cate_id", cate_id)
                            .writeTimeOut(30000)//写超时
                            .readTimeOut(30000)//读超时
                            .connectTimeout(30000)//连接超时
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//开启accessToken
                            .retryDelay(500)//超时重试的延迟时间
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    if (getView() == null) return;
                                    Log.d("svadf", e.getMessage());

                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    Log.d("dataaaa", s);
                                    try {
                                        BaseBean enclosureActionbeen = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                        if (enclosureActionbeen.getCode() == 200) {

                                            // Reset and cleared before the reload, since
                                            // showfujianlist appends.
                                            page=1;
                                            enclosureBottomBeanList.clear();
                                            showfujianlist();


                                        } else {
                                            Toast.makeText(getContext(), enclosureActionbeen.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }


                                }


                            });
                }else{
                    // Blank names stop here, with no request sent.
                    Toast.makeText(mActivity, "文件夹名称不可以为空", Toast.LENGTH_SHORT).show();

                }
            }
        });

        if (fjnewwjjRecharge != null) {
            fjnewwjjRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

        }
    }

    /**
     * Upload dialog, opened by onActivityResult once a file is picked. The user names the file,
     * and confirm shows a loading dialog and builds the parent pid as in shownewwjjpop. It then
     * posts the file at path with name, pid, cate and cate_id, and on success reloads the current
     * folder from page 1.
     */
    private void showupwenjianpop() {
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = mLayoutInflater.inflate(R.layout.fjnewwjpop, null);
        CustomPopWindow fjnewwjjRecharge = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(popView)
                .size(getBaseActivity().getWindowManager().getDefaultDisplay().getWidth() - 100, ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();

        ImageView fujiancmm_close=(ImageView)popView.findViewById(R.id.fujiancmm_close);
        fujiancmm_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fjnewwjjRecharge.dissmiss();
            }
        });

        RoundTextView fujiancmm_quxiao=(RoundTextView)popView.findViewById(R.id.fujiancmm_quxiao);
        fujiancmm_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fjnewwjjRecharge.dissmiss();
            }
        });
        RoundTextView fujiancmm_sure=(RoundTextView)popView.findViewById(R.id.fujiancmm_sure);
        EditText fujiancmm_name=(EditText)popView.findViewById(R.id.fujiancmm_name);
        fujiancmm_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (fujiancmm_name.getText().toString().trim().length()>0) {
                    // The loading dialog is stored in dialogLoad so the callbacks below can cancel
                    // it.
                    dialogLoad = new DialogLoad(getContext());
                    dialogLoad.dialogLoading();
                    fjnewwjjRecharge.dissmiss();
                    String pids="";
                    if (pidlist.size()==1){
                        pids="0";
                    }else{
                        pids=pidlist.get(pidlist.size()-1).getPid();
                    }

                    // path must already hold the chosen file's location, as set by
                    // onActivityResult.
                    File file = new File(path);
                    EasyHttp
                            .post("/adminapi/file/upload")
                            .baseUrl("https://api.backend.example/")
                            .params("token", (String) SPUtil.get("token", ""))
                            .params("file", file, new ProgressResponseCallBack() {
                                // Progress callback required by the file parameter; it shows
                                // nothing.
                                @Override
                                public void onResponseProgress(long bytesWritten, long contentLength, boolean done) {
                                }
                            })
                            .params("cate", cate)
                            .params("name", fujiancmm_name.getText().toString().trim())
                            .params("pid", pids)
                            .params("cate_id", cate_id)
                            .writeTimeOut(30000)//写超时
                            .readTimeOut(30000)//读超时
                            .connectTimeout(30000)//连接超时
                            .syncRequest(false)//是否同步请求
                            .accessToken(true)//开启accessToken
                            .retryDelay(500)//超时重试的延迟时间
                            .addInterceptor(new ReceivedCookiesInterceptor())
                            .execute(new SimpleCallBack<String>() {
                                @Override
                                public void onError(ApiException e) {
                                    if (getView() == null) return;
                                    Log.d("svadf", e.getMessage());
                                    dialogLoad.dialogCancel();

                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String s) {
                                    if (getView() == null) return;

                                    Log.d("dataaaa", s);
                                    // The loading dialog closes before the response is parsed, so
                                    // it also closes when parsing fails.
                                    dialogLoad.dialogCancel();
                                    try {
                                        BaseBean enclosureactionbean = FastJsonUtils.jsonToObject(s, BaseBean.class);
                                        if (enclosureactionbean.getCode() == 200) {
                                            // Success toast, then page 1 of the current folder is
                                            // fetched again.
                                            Toast.makeText(getContext(),"添加成功", Toast.LENGTH_SHORT).show();
                                            enclosureBottomBeanList.clear();
                                            page=1;
                                            showfujianlist();

                                        } else {
                                            Toast.makeText(getContext(), enclosureactionbean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();

                                    }


                                }


                            });
                }else{
                    // Blank file names stop here, with no dialog shown and no request sent.
                    Toast.makeText(mActivity, "文件名称不可以为空", Toast.LENGTH_SHORT).show();

                }
            }
        });

        if (fjnewwjjRecharge != null) {
            fjnewwjjRecharge.showAtLocation(getBaseActivity().getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);

        }




    }

    /**
     * Hook that starts the whole flow through initView.
     */
    @Override
    protected void initEventAndData() {

        initView();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the chooser result for code 1002 with RESULT_OK is handled. A cancelled pick leaves
        // path as it was and opens nothing.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            //通过data取出文件的uri
            Uri uri = data.getData();
            //通过FileChooseUtils获取内部存储卡的文件路径
            path = FileChooseUtil.getInstance(getContext()).getChooseFileResultPath(uri);
            // The name dialog opens only after path is stored, since its confirm reads path.
            showupwenjianpop();
        }
    }
    @Override
    protected int getLayoutId() {
        // Layout holding the views bound above.
        return R.layout.fragment_fujian;
    }

    /**
     * Left empty; all loading starts from initEventAndData.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        // Returns no toolbar builder.
        return null;
    }

}
