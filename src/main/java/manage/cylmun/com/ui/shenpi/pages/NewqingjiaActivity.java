/*
 * Runs a leave-request form in which the user picks a leave type from a server list, picks start
 * and end times, writes a reason, optionally attaches up to six images, and submits. initData
 * loads the approver list and the earliest selectable start time, and both feed later steps:
 * commit needs approvers, and the pickers are built with startCal. Each time pick asks
 * AttendanceModel.getDuration for the length, which fills the editable duration field. On commit,
 * checkData validates the fields in a fixed order, uploads any images first, then calls leaveAdd,
 * which posts an AttendanceEvent and closes the screen. upImages keeps an add tile at index 0, so
 * image positions there sit one ahead of picSelectData.
 */
package manage.cylmun.com.ui.shenpi.pages;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.TimeUtils;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarActivity;
import manage.cylmun.com.common.callback.I_CallBack;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.common.utils.GlideEngine;
import manage.cylmun.com.common.utils.InputTextWatcher;
import manage.cylmun.com.common.utils.XXPermissionsUtils;
import manage.cylmun.com.ui.erpcaiwu.adapter.ImagesAdapter;
import manage.cylmun.com.ui.erpcaiwu.bean.ImageDataBean;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;
import manage.cylmun.com.ui.kaoqin.adapter.ApprovalUserAdapter;
import manage.cylmun.com.ui.kaoqin.bean.ApprovalUserDataBean;
import manage.cylmun.com.ui.kaoqin.event.AttendanceEvent;
import manage.cylmun.com.ui.kaoqin.model.AttendanceModel;
import manage.cylmun.com.ui.shenpi.bean.QingjiatypeBean;
import manage.cylmun.com.ui.visit.view.PhotoShowDialog;

import org.greenrobot.eventbus.EventBus;

public class NewqingjiaActivity extends ToolbarActivity {

    @BindView(R.id.newqingjia_shenpi_recy)
    RecyclerView recyclerView;
    @BindView(R.id.newqingjia_leixing_lin)
    LinearLayout newqingjiaLeixingLin;
    @BindView(R.id.newqingjia_leixing_tv)
    TextView newqingjiaLeixingTv;
    @BindView(R.id.newqingjia_starttime_lin)
    LinearLayout newqingjiaStarttimeLin;
    @BindView(R.id.newqingjia_starttime_tv)
    TextView newqingjiaStarttimeTv;
    @BindView(R.id.newqingjia_endtime_lin)
    LinearLayout newqingjiaEndtimeLin;
    @BindView(R.id.newqingjia_endtime_tv)
    TextView newqingjiaEndtimeTv;
    @BindView(R.id.newqingjia_shichang_tv)
    EditText newqingjiaShichangTv;
    @BindView(R.id.newqingjia_liyou_tv)
    EditText newqingjiaLiyouTv;
    @BindView(R.id.newqingjia_numsize)
    TextView newqingjiaNumsize;
    @BindView(R.id.newqingjia_commit)
    RoundTextView newqingjiaCommit;
    @BindView(R.id.day_tv)
    TextView day_tv;
    private ApprovalUserAdapter approvalUserAdapter;
    /**
     * This list instance is handed to the adapter once in initView; initData appends to it rather
     * than replacing it, and checkData refuses to submit while it is empty.
     */
    private List<ApprovalUserDataBean.RowBean> shenpilist;//审批人列表数据
    /**
     * Stays 0 until a type is picked; the value 1 makes checkData enforce the remaining-day count
     * in day and makes day_tv visible.
     */
    private int leave_type = 0;//请假类型

    @BindView(R.id.image_recyclerView)
    RecyclerView image_recyclerView;
    private ImagesAdapter upImagesAdapter;//图片适配器
    /**
     * Index 0 is the add tile (is_local true, null path); entries after it mirror picSelectData in
     * the same order, so upImages position p matches picSelectData position p - 1.
     */
    private List<ImageDataBean> upImages;
    private List<LocalMedia> picSelectData;//图片选择器选中的图片集合
    /**
     * Set asynchronously by the getStartTime callback in initData and handed to selectTime when a
     * picker is first built; it is still null if the picker is opened before that request
     * succeeds.
     */
    private Calendar startCal;//签到起始时间
    /**
     * Each picker is created on first use and re-shown afterwards, so the title and startCal it
     * captured at creation stay fixed for the life of the screen.
     */
    private TimePickerView startPickerView;//开始时间选择器
    private TimePickerView endPickerView;//结束时间选择器
    /**
     * Both stay null until the matching picker returns a value; checkData relies on the
     * placeholder text checks having already confirmed they are set.
     */
    private Date startDate = null;
    private Date endDate = null;
    /**
     * Remaining days this month for the chosen type, copied from the type list; only checked when
     * leave_type is 1.
     */
    private int day;//所选类型本月剩余天数

    @OnClick({R.id.newqingjia_leixing_lin, R.id.newqingjia_starttime_lin, R.id.newqingjia_endtime_lin, R.id.newqingjia_commit})
    public void onClick(View view) {
        // Drops taps that come too soon after the previous one, so a double tap cannot open two
        // pickers or submit twice.
        if (FinanceModel.isFastClick()) {
            return;
        }
        AppUtil.hideSoftKeyboard(view);
        switch (view.getId()) {
            //类型
            case R.id.newqingjia_leixing_lin:
                getAttendance_getConfig();
                break;
            //开始时间
            case R.id.newqingjia_starttime_lin:
                //开始时间
                startTime("开始时间");
                break;
            //结束时间
            case R.id.newqingjia_endtime_lin:
                //结束时间
                endTime("结束时间");
                break;
            //提交
            case R.id.newqingjia_commit:
                checkData();
                break;
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(@NonNull BaseToolbar.Builder builder) {
        return builder
                .setTitle("审批");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newqingjia;
    }

    @Override
    protected void initParam(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        super.initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        shenpilist = new ArrayList<>();
        approvalUserAdapter = new ApprovalUserAdapter(shenpilist);
        recyclerView.setAdapter(approvalUserAdapter);


        //图片上传
        this.picSelectData = new ArrayList<>();
        image_recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));//5.设置布局管理器
        this.upImages = new ArrayList<>();//6.创建数据对象集合
        upImages.add(new ImageDataBean(true, null));//7.默认添加加号选项
        upImagesAdapter = new ImagesAdapter(upImages);//7.创建适配器对象
        image_recyclerView.setAdapter(upImagesAdapter);//8.设置适配器
    }

    @Override
    protected void initListener() {
        // The watcher only refreshes the "n/20" counter text; any length limit on the reason
        // itself would come from the layout, not from here.
        newqingjiaLiyouTv.addTextChangedListener(new InputTextWatcher(new InputTextWatcher.I_InputTextWatcher() {
            @Override
            public void getString(String text) {
                if(TextUtils.isEmpty(text)){
                    newqingjiaNumsize.setText("0/20");
                }else {
                    newqingjiaNumsize.setText(text.length() +"/20");
                }
            }
        }));

        //移除item事件
        upImagesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Removes from both lists using the one-slot offset: deleting the tile at position
                // 2 removes upImages[2] and picSelectData[1], keeping the two lists aligned for
                // the next picker session.
                upImages.remove(position);//删除本地集合中数据
                picSelectData.remove(position - 1);//删除选图器已选数据
                upImagesAdapter.notifyDataSetChanged();//刷新数据
            }
        });

        //选中item事件
        upImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (FinanceModel.isFastClick()) {
                    return;
                }
                // is_local marks the add tile rather than a picked image, so this branch opens the
                // picker and the else branch previews.
                if (upImages.get(position).isIs_local()) {//添加选图
                    // The picker needs both camera and media-image access; the selector opens only
                    // in onGranted, and a refusal ends in the empty onCancel.
                    List<String> permission = new ArrayList<>();
                    permission.add(Manifest.permission.CAMERA);
                    permission.add(Manifest.permission.READ_MEDIA_IMAGES);
                    XXPermissionsUtils.getPermissions(getActivity(), "权限说明：", "用于上传图片服务", permission, new XXPermissionsUtils.I_XXPermissionsUtils() {
                        @Override
                        public void onGranted(int isAll) {
                            PictureSelector.create(NewqingjiaActivity.this)//获取图片选择器
                                    .openGallery(SelectMimeType.ofImage())//查找图片
                                    .setImageEngine(GlideEngine.createGlideEngine())//使用Glide加载图片
                                    .setMaxSelectNum(6)//整个图片上传分组中最多只能选择6张图片
                                    .setSelectedData(picSelectData)//已选择照片
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            picSelectData = result;
                                            // Rebuilds upImages from scratch with the add tile
                                            // first so its order matches picSelectData exactly.
                                            upImages.clear();
                                            upImages.add(new ImageDataBean(true, null));//7.默认添加加号选项
                                            //重新整理数据
                                            for (LocalMedia picData : picSelectData) {
                                                upImages.add(new ImageDataBean(false, picData.getRealPath()));
                                            }
                                            upImagesAdapter.notifyDataSetChanged();//刷新数据
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                } else {//查看大图
                    // position - 1 converts the tapped tile to an index into the adapter's image
                    // list, which excludes the add tile.
                    new PhotoShowDialog(NewqingjiaActivity.this, upImagesAdapter.getImages(),//图片集合
                            position - 1,//实际选图位置
                            false).show();
                }
            }
        });
    }

    /**
     * The two requests below run independently and may finish in either order; nothing here waits
     * for both.
     */
    @Override
    protected void initData() {
        //获取审批人列表数据
        AttendanceModel.getApprovalUserData(this, "attendanceLeave", new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object object) {
                ApprovalUserDataBean.Data data = (ApprovalUserDataBean.Data) object;
                List<ApprovalUserDataBean.RowBean> rows = data.getRows();
                // addAll keeps the list object the adapter already holds, so notifyDataSetChanged
                // shows the new rows.
                shenpilist.addAll(rows);
                approvalUserAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {

            }
        });

        //获取签到起始时间
        AttendanceModel.getStartTime(this, new I_CallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object object) {
                String start_time = (String) object;
                // This local startDate shadows the field; only startCal is updated, and the chosen
                // start time field is left untouched.
                Date startDate = TimeUtils.string2Date(start_time);
                startCal = Calendar.getInstance();
                startCal.setTime(startDate);
            }

            @Override
            public void onError() {

            }
        });
    }


    //检查数据
    private void checkData() {
        // For type 1 with no days left, submission stops here before any other field is checked.
        if (leave_type == 1) {
            if (day == 0) {
                ToastUtil.s("本月调休天数已用完！");
                return;
            }
        }
        // The text views still show the placeholder "请选择" until a choice is made, so the
        // placeholder text signals a missing selection.
        if (newqingjiaLeixingTv.getText().toString().trim().equals("请选择")) {
            ToastUtil.s("请选择类型");
            return;
        }
        if (newqingjiaStarttimeTv.getText().toString().trim().equals("请选择")) {
            ToastUtil.s("请选择开始时间");
            return;
        }
        if (newqingjiaEndtimeTv.getText().toString().trim().equals("请选择")) {
            ToastUtil.s("请选择结束时间");
            return;
        }
        // Equal start and end times pass; only a start strictly later than the end is rejected.
        if (startDate.getTime() > endDate.getTime()) {
            ToastUtil.s("开始时间不能大于结束时间，请重新选择开始时间或结束时间");
            return;
        }
        if (newqingjiaLiyouTv.getText().toString().trim().equals("")) {
            ToastUtil.s("请输入理由");
            return;
        }
        if (shenpilist.size() == 0) {
            ToastUtil.s("暂无审批人,请联系管理员");
            return;
        }
        // Times are sent as the displayed strings produced by getTime, and leave_days comes from
        // the editable duration field, so a value the user typed over the server's duration is
        // what gets submitted.
        HttpParams httpParams = new HttpParams();
        httpParams.put("leave_type", String.valueOf(leave_type));
        httpParams.put("start_time", newqingjiaStarttimeTv.getText().toString().trim());
        httpParams.put("end_time", newqingjiaEndtimeTv.getText().toString().trim());
        httpParams.put("remark", newqingjiaLiyouTv.getText().toString().trim());
        httpParams.put("leave_days", newqingjiaShichangTv.getText().toString().trim());
        // A size above 1 means at least one real image exists beyond the add tile; with only the
        // tile, the request goes out without a voucher.
        if (upImages.size() > 1) {
            FinanceModel.upImages(this, new StringBuffer(), upImages, 0, new FinanceModel.I_upImages() {
                @Override
                public void onStartUpImages() {
                    getBaseActivity().showProgressDialog("图片上传中！");
                }

                @Override
                public void onFinishUpImages(String images_url) {
                    getBaseActivity().hideProgressDialog();
                    Log.e("TAG", "多图上传返回结果：" + images_url);
                    // An empty result still continues to leaveAdd after the toast, so the leave is
                    // submitted without the voucher parameter.
                    if (TextUtils.isEmpty(images_url)) {
                        ToastUtil.s("图片上传失败！");
                    } else {
                        //上传图片
                        httpParams.put("voucher", images_url);//图片
                    }
                    leaveAdd(httpParams);
                }
            });
        } else {
            leaveAdd(httpParams);
        }
    }

    //调取新增接口
    private void leaveAdd(HttpParams httpParams) {
        // The dialog is hidden in both outcomes; only success shows the server's message, notifies
        // EventBus subscribers and closes the screen.
        AttendanceModel.leaveAdd(this, httpParams, new I_CallBack2() {
            @Override
            public void onStart() {
                getBaseActivity().showProgressDialog();
            }

            @Override
            public void onSuccess(Object object) {
                ToastUtil.s(String.valueOf(object));
                getBaseActivity().hideProgressDialog();
                // Posted before finish so subscribers receive the event while this screen is
                // closing.
                EventBus.getDefault().post(new AttendanceEvent());
                finish();
            }

            @Override
            public void onError(String error) {
                getBaseActivity().hideProgressDialog();
                ToastUtil.s(error);
            }
        });
    }

    //结束时间
    private void endTime(String title) {
        // A second tap re-shows the existing picker instead of building a new one.
        if (endPickerView != null) {
            endPickerView.show();
            return;
        }
        endPickerView = AttendanceModel.selectTime(this, title, startCal, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                endDate = (Date) object;
                String endTime = getTime(endDate);
                newqingjiaEndtimeTv.setText(endTime);

                // Called even if startDate is still null because the start has not been picked;
                // the result overwrites the duration field and an error clears it.
                AttendanceModel.getDuration(NewqingjiaActivity.this, startDate, newqingjiaStarttimeTv.getText().toString(), endDate, newqingjiaEndtimeTv.getText().toString(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getBaseActivity().hideProgressDialog();
                        String data = (String) object;
                        newqingjiaShichangTv.setText(data);
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                        // Clearing the field on error prevents a stale duration from a previous
                        // pick being submitted as leave_days.
                        newqingjiaShichangTv.setText("");
                    }
                });

            }
        });
    }


    //开始时间
    private void startTime(String title) {
        // Same reuse as endTime: the picker built on the first tap keeps the startCal value it
        // received then.
        if (startPickerView != null) {
            startPickerView.show();
            return;
        }

        startPickerView = AttendanceModel.selectTime(this, title, startCal, new I_GetValue() {
            @Override
            public void getValue(Object object) {
                startDate = (Date) object;
                String startTime = getTime(startDate);
                newqingjiaStarttimeTv.setText(startTime);

                // Recomputes the duration after the start changes, passing endDate even when it is
                // still null.
                AttendanceModel.getDuration(NewqingjiaActivity.this, startDate, newqingjiaStarttimeTv.getText().toString(), endDate, newqingjiaEndtimeTv.getText().toString(), new I_CallBack() {
                    @Override
                    public void onStart() {
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onSuccess(Object object) {
                        getBaseActivity().hideProgressDialog();
                        String data = (String) object;
                        newqingjiaShichangTv.setText(data);
                    }

                    @Override
                    public void onError() {
                        getBaseActivity().hideProgressDialog();
                        newqingjiaShichangTv.setText("");
                    }
                });
            }
        });
    }


    //获取假期类型
    private void getAttendance_getConfig() {
        // Fetched on every tap of the type row, so the type list and remaining-day counts reflect
        // the server at that moment.
        EasyHttp.post("/adminapi/v4/Attendance/getConfig")
                .baseUrl("https://api.shop.example/")
                .params("token", (String) SPUtil.get("token", ""))
                .writeTimeOut(30000L).readTimeOut(30000L).connectTimeout(30000L)
                .syncRequest(false)
                .accessToken(true)
                .retryDelay(500)//每次延时500ms重试
                .addInterceptor(new ReceivedCookiesInterceptor())//设置接收Cookies
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getBaseActivity().showProgressDialog();
                    }

                    @Override
                    public void onError(ApiException e) {
                        getBaseActivity().hideProgressDialog();
                        ToastUtil.s(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        getBaseActivity().hideProgressDialog();
                        try {
                            QingjiatypeBean qingjiatypeBean = FastJsonUtils.jsonToObject(data, QingjiatypeBean.class);
                            // code 1 is treated as success; any other code shows the server's
                            // message instead of the picker.
                            if (qingjiatypeBean.code == 1) {
                                List<QingjiatypeBean.DataBean> data1 = qingjiatypeBean.data;
                                OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                        // options1 indexes data1, the same list passed to
                                        // setPicker, so the chosen row maps straight to its type
                                        // entry.
                                        QingjiatypeBean.DataBean shaixuanBean = data1.get(options1);
                                        newqingjiaLeixingTv.setText(shaixuanBean.getName());
                                        leave_type = shaixuanBean.getType();
                                        day = shaixuanBean.getDay();
                                        // The remaining-day line appears only for type 1; for
                                        // example, a type named X with day 2 reads "本月剩余X2天".
                                        day_tv.setVisibility(leave_type == 1 ? View.VISIBLE : View.GONE);
                                        day_tv.setText("本月剩余" + shaixuanBean.getName() + day + "天");

                                    }
                                })
                                        .setTitleBgColor(Color.parseColor("#ffffff"))
                                        .setTitleText("选择类型")
                                        .build();
                                pvCustomOptions.setPicker(data1);
                                pvCustomOptions.show();

                            } else {
                                ToastUtil.s(qingjiatypeBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            ToastUtil.s("请假类型数据解析失败");
                            e.printStackTrace();
                        }

                    }
                });
    }

    //计算时间
    public static String ShowTimeInterval(Date date1, Date date2) {
        //小时
        long hours = (date2.getTime() - date1.getTime()) / (60 * 60 * 1000);
        // Integer division truncates toward zero: a 90-minute gap is 5,400,000 ms / 3,600,000 = 1
        // hour, and date2 before date1 gives a negative count.
        Log.e("TAG", "时间差：小时" + hours);
        return String.valueOf(hours);
    }

    //验证结束日期是否超过开始日期
    private boolean isUnder(Date date, Date date1) {
        // Returns true only when date1 is strictly after date; equal times give 0 and therefore
        // false.
        long time = (date1.getTime() - date.getTime());
        if (time > 0) {
            return true;
        } else {
            return false;
        }

    }

    //日期转字符串
    private String getTime(Date date) {//将Date转码为String
        // A new formatter is made on each call, using the device's default time zone; this pattern
        // sets the start_time and end_time strings sent to the server.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
