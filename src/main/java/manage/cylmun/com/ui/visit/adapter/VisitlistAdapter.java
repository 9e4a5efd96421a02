/*
 * Binds one visit record per row: the avatar, name, day, shop, typed remark and address, a
 * sideways strip of images that opens a viewer, a like toggle, and a comment section. Each bind
 * builds a fresh image adapter and a fresh comment adapter. The comment adapter's list, talklist,
 * starts with at most the first three of the item's comments. The like, expand/collapse,
 * new-comment and reply listeners all close over that row's item, talklist and the one-element num
 * array, so they share expand state for that binding only. Server replies are written back into
 * the item, so a later rebind shows updated likes and comments.
 */
package manage.cylmun.com.ui.visit.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.visit.bean.DianzanBean;
import manage.cylmun.com.ui.visit.bean.PinglunBean;
import manage.cylmun.com.ui.visit.bean.VisitlistBean;
import manage.cylmun.com.ui.visit.model.VisitModel;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

public class VisitlistAdapter extends BaseQuickAdapter<VisitlistBean.DataBean.ResBean, BaseViewHolder> {
    Activity mactivity;

    /**
     * Every row inflates R.layout.visitlist_item, and the caller's list becomes the adapter's
     * data.
     */
    public VisitlistAdapter(List<VisitlistBean.DataBean.ResBean> data, Activity activity) {
        super(R.layout.visitlist_item, data);
        mactivity = activity;
    }

    /**
     * Runs on every bind of a recycled row view, so every click listener and child adapter is
     * created again here and replaces whatever a previous item left on these views.
     */
    @Override
    protected void convert(BaseViewHolder helper, VisitlistBean.DataBean.ResBean item) {
        // 1: 展开，0： 折叠
        final int[] num = {0};

        CircleImageView head = helper.getView(R.id.visithead);
        Glide.with(mContext).load(item.getHead_url()).into(head);

        helper.setText(R.id.visitname, item.getUsername());
        helper.setText(R.id.visittime, item.getDay());
        helper.setText(R.id.visitshopname, item.getMerchant_name());
        // The visit type is shown in brackets before the remark: type "A" with remark "B" gives
        // "[A]B".
        helper.setText(R.id.visitremark, "[" + item.getVisit_type() + "]" + item.getVisit_remark());

        // num was just created with 0, so every bind starts in the collapsed state with the expand
        // label, whatever the row showed before it was recycled.
        if (num[0] == 0) {
            helper.setText(R.id.visitpingluntv, "展开全部评论");
        } else {
            helper.setText(R.id.visitpingluntv, "折叠评论");
        }

        // 横向图片列表
        RecyclerView imageRecyclerView = helper.getView(R.id.imageRecyclerView);

        // This horizontal manager reports that it cannot scroll vertically, so the image strip
        // only scrolls sideways inside the row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        imageRecyclerView.setLayoutManager(layoutManager);

        VisitImageAdapter visitImageAdapter = new VisitImageAdapter(item.getFile());
        imageRecyclerView.setAdapter(visitImageAdapter);
        // A tap is dropped when FinanceModel.isFastClick() returns true, which keeps rapid taps
        // from stacking several viewer dialogs.
        visitImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 快速点击
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // The viewer gets the whole file list plus the tapped position, so it opens on the
                // tapped image and can still reach the others.
                PhotoShowDialog photoShowDialog = new PhotoShowDialog(mContext, item.getFile(), position);
                photoShowDialog.show();

            }
        });

        helper.setText(R.id.visitaddress, item.getVisit_address());
        TextView num2 = helper.getView(R.id.visittalknum);
        // The counts are concatenated with "" to pass text; an int handed to setText would be
        // treated as a resource id.
        helper.setText(R.id.visittalknum, "" + item.getComment_count());
        helper.setText(R.id.visitzannum, "" + item.getFabulous());
        ImageView iszan = helper.getView(R.id.visitiszan);
        // The icon starts from the item's stored like state, which the like callback below keeps
        // current.
        if (item.isIs_fabulous()) {
            iszan.setImageResource(R.mipmap.zanyes);
        } else {
            iszan.setImageResource(R.mipmap.nozan);
        }
        LinearLayout linearLayout = helper.getView(R.id.visitiszanlin);

        // The like toggle posts the visit id with the stored token, defaulting to "" if none is
        // saved. The new state comes from the server reply rather than being flipped locally, so a
        // failed request leaves the icon and count unchanged.
        linearLayout.setOnClickListener(view -> {
            // Each timeout is 30 * 1000 ms, which is 30 seconds, and retries wait 500 ms between
            // attempts.
            EasyHttp.post("/adminapi/visit/add_z")
                    .baseUrl("https://api.app.example/")
                    .params("token", (String) SPUtil.get("token", ""))
                    .params("visit_id", "" + item.getId())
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
                            Log.d("svadf", e.getMessage());
                            // Network and API errors are only shown as a toast; the row keeps its
                            // previous like state.
                            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(String result) {
                            Log.d("dataaaa", result);
                            try {
                                // A reply that fails to parse, or has no data object, throws
                                // inside this try and is only printed, so the UI stays as it was.
                                DianzanBean dianzanBean = FastJsonUtils.jsonToObject(result, DianzanBean.class);
                                if (dianzanBean.getCode() == 200) {
                                    // A data value of 1 means the visit is now liked; any other
                                    // value shows the unliked icon.
                                    if (dianzanBean.getData().getData() == 1) {
                                        iszan.setImageResource(R.mipmap.zanyes);
                                    } else {
                                        iszan.setImageResource(R.mipmap.nozan);
                                    }
                                    helper.setText(R.id.visitzannum, "" + dianzanBean.getData().getCount());
                                    // The item is updated along with the views so that scrolling
                                    // away and rebinding shows the same state instead of the value
                                    // from the original list.
                                    item.setIs_fabulous(dianzanBean.getData().getData() == 1);
                                    item.setFabulous(dianzanBean.getData().getCount());
                                } else {
                                    Toast.makeText(mContext, dianzanBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        });

        // 评论列表
        RecyclerView pinglunrecy = helper.getView(R.id.visitpinglunrecy);
        // This list backs the comment adapter. All later code changes it in place (clear, add,
        // addAll) and then calls notifyDataSetChanged, relying on the adapter reading this same
        // list.
        List<VisitlistBean.DataBean.ResBean.CommentBean> talklist = new ArrayList<>();
        VisittalkAdapter visittalkAdapter = new VisittalkAdapter(talklist);
        // This vertical manager allows scrolling. The orientation is also set explicitly on the
        // next line.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pinglunrecy.setLayoutManager(linearLayoutManager);
        pinglunrecy.setAdapter(visittalkAdapter);

        // This is the item's own comment list and must not be null. New comments are appended to
        // it, so expanding and rebinding include them.
        List<VisitlistBean.DataBean.ResBean.CommentBean> comment = item.getComment();

        LinearLayout pinglunlin = helper.getView(R.id.visitpinglunlin);
        TextView pingluntv = helper.getView(R.id.visitpingluntv);

        // With 5 comments, the toggle row is shown and 3 rows are listed. With 2 comments, the
        // toggle is hidden and both are listed. With 0 comments, the toggle is hidden and the list
        // stays empty.
        if (comment.size() > 0) {
            if (comment.size() <= 3) {
                pinglunlin.setVisibility(View.GONE);
            } else {
                pinglunlin.setVisibility(View.VISIBLE);
            }
            talklist.clear();
            // Together these branches copy the first min(size, 3) comments in order.
            if (comment.size() == 1) {
                talklist.add(comment.get(0));
            } else if (comment.size() == 2) {
                talklist.add(comment.get(0));
                talklist.add(comment.get(1));
            } else {
                talklist.add(comment.get(0));
                talklist.add(comment.get(1));
                talklist.add(comment.get(2));
            }
            visittalkAdapter.notifyDataSetChanged();
        } else {
            pinglunlin.setVisibility(View.GONE);
        }


        // Clicking the toggle flips between all comments and the first three, rebuilding talklist
        // from comment each time, and updates the label and num so the next click goes the other
        // way.
        pinglunlin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (num[0] == 0) {
                    talklist.clear();
                    talklist.addAll(comment);
                    visittalkAdapter.notifyDataSetChanged();
                    pingluntv.setText("折叠评论");
                    num[0] = 1;
                } else {
                    talklist.clear();
                    if (comment.size() == 1) {
                        talklist.add(comment.get(0));
                    } else if (comment.size() == 2) {
                        talklist.add(comment.get(0));
                        talklist.add(comment.get(1));
                    } else {
                        talklist.add(comment.get(0));
                        talklist.add(comment.get(1));
                        talklist.add(comment.get(2));
                    }
                    visittalkAdapter.notifyDataSetChanged();
                    pingluntv.setText("展开全部评论");
                    num[0] = 0;
                }
            }
        });

        // Tapping this area adds a top-level comment. It opens the text input popup, and the
        // request is only sent once text is returned.
        LinearLayout visittalklin = helper.getView(R.id.visittalklin);
        visittalklin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 快速点击
                if (FinanceModel.isFastClick()) {
                    return;
                }
                VisitModel.inputMessagePopup(mContext, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        // The popup's value is cast to String. The empty visit_comment_id sent
                        // below marks the comment as not being a reply.
                        String Content = (String) o;
                        EasyHttp.post("/adminapi/visit/add_comment")
                                .baseUrl("https://api.app.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("visit_id", "" + item.getId())
                                .params("content", "" + Content)
                                .params("visit_comment_id", "")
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
                                        Log.d("svadf", e.getMessage());
                                        // On failure the error is only shown; talklist, comment
                                        // and the count stay unchanged.
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        try {
                                            // The reply carries the visit's comment list, and its
                                            // last entry is taken as the new comment. With 4
                                            // entries, get(3) is copied field by field into the
                                            // list's bean type. An empty list makes get(-1) throw,
                                            // which the catch absorbs.
                                            PinglunBean pinglunBean = FastJsonUtils.jsonToObject(result, PinglunBean.class);
                                            if (pinglunBean.getCode() == 200) {
                                                // 评论成功
                                                List<PinglunBean.DataBean.CommentBean> comment1 = pinglunBean.getData().getComment();
                                                talklist.add(new VisitlistBean.DataBean.ResBean.CommentBean(
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getId(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVisit_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getContent(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVisit_comment_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getCreated(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getUser_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVc_user_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getUsername(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVisit_comment_username()
                                                ));
                                                // The same object is also appended to the item's
                                                // comment list, so collapse/expand and later binds
                                                // include it.
                                                comment.add(talklist.get(talklist.size() - 1));
                                                visittalkAdapter.notifyDataSetChanged();
                                                // The count shown comes from the server's
                                                // comment_count rather than a local increment.
                                                helper.setText(R.id.visittalknum, "" + pinglunBean.getData().getComment_count());
                                                // A new comment on a collapsed list of 3 gives 4
                                                // visible rows. The row is then expanded to every
                                                // comment: num[0] becomes 1 and the label reads collapse.
                                                if (talklist.size() <= 3) {
                                                    // Three or fewer visible rows means the whole list
                                                    // is already shown, so the toggle row is hidden.
                                                    pinglunlin.setVisibility(View.GONE);
                                                } else {
                                                    talklist.clear();
                                                    talklist.addAll(comment);
                                                    visittalkAdapter.notifyDataSetChanged();
                                                    num[0] = 1;
                                                    pingluntv.setText("折叠评论");
                                                    pinglunlin.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                Toast.makeText(mContext, pinglunBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
        });

        // Tapping a comment row replies to it. The reply uses the same popup and endpoint, but
        // sends the tapped comment's id as visit_comment_id.
        visittalkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 快速点击
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // 回复评论
                VisitModel.inputMessagePopup(mContext, new I_GetValue() {
                    @Override
                    public void getValue(Object o) {
                        String Content = (String) o;
                        EasyHttp.post("/adminapi/visit/add_comment")
                                .baseUrl("https://api.app.example/")
                                .params("token", (String) SPUtil.get("token", ""))
                                .params("visit_id", "" + item.getId())
                                .params("content", "" + Content)
                                .params("visit_comment_id", "" + talklist.get(position).getId())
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
                                        Log.d("svadf", e.getMessage());
                                        Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String result) {
                                        try {
                                            PinglunBean pinglunBean = FastJsonUtils.jsonToObject(result, PinglunBean.class);
                                            if (pinglunBean.getCode() == 200) {
                                                // 评论成功
                                                List<PinglunBean.DataBean.CommentBean> comment1 = pinglunBean.getData().getComment();
                                                // As with a top-level comment, the new reply is the
                                                // last entry of the returned list and is added to
                                                // talklist and to the item's comments.
                                                talklist.add(new VisitlistBean.DataBean.ResBean.CommentBean(
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getId(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVisit_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getContent(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVisit_comment_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getCreated(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getUser_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVc_user_id(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getUsername(),
                                                        pinglunBean.getData().getComment().get(comment1.size() - 1).getVisit_comment_username()
                                                ));
                                                comment.add(talklist.get(talklist.size() - 1));
                                                visittalkAdapter.notifyDataSetChanged();
                                                // The displayed comment count is again replaced with
                                                // the server's value.
                                                helper.setText(R.id.visittalknum, "" + pinglunBean.getData().getComment_count());

                                                // Same visibility rule as for top-level comments:
                                                // more than three visible rows shows every comment
                                                // in the expanded state.
                                                if (talklist.size() <= 3) {
                                                    pinglunlin.setVisibility(View.GONE);
                                                } else {
                                                    talklist.clear();
                                                    talklist.addAll(comment);
                                                    visittalkAdapter.notifyDataSetChanged();
                                                    num[0] = 1;
                                                    pingluntv.setText("折叠评论");
                                                    pinglunlin.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                Toast.makeText(mContext, pinglunBean.getMsg().toString(), Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                    }
                });
            }
        });
    }

    PopupWindow mPopWindow;
    List<String> permissions = new ArrayList<>();

}
