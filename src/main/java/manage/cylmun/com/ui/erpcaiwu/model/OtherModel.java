/*
 * Static helpers that open pickers and bottom popups and hand the user's choice back through an
 * I_GetValue callback. showPayTime opens a year-to-second date-time wheel and returns the pick
 * formatted by getTime. getCompanyData and getTagsData only call onSuccess(null) at once, with no
 * request. A caller that chains one of them into showCompanyPopup or showTagsPopup therefore gets
 * the popup immediately. showCompanyPopup returns one string per row tap. showTagsPopup passes
 * taps to its adapter and returns the adapter's selection only when the confirm button is pressed.
 */
package manage.cylmun.com.ui.erpcaiwu.model;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.zhouwei.library.CustomPopWindow;
import com.qiqi.baselibrary.utils.AppUtil;
import com.qiqi.baselibrary.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhouyou.http.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import manage.cylmun.com.R;
import manage.cylmun.com.common.callback.I_CallBack2;
import manage.cylmun.com.common.callback.I_GetValue;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherCompanyAdapter;
import manage.cylmun.com.ui.erpcaiwu.adapter.other.OtherTagsAdapter;
import manage.cylmun.com.ui.main.view.GridSpacingItemDecoration;

public class OtherModel {

    /** 时间设置 */
    public static void showPayTime(Context context, final I_GetValue iGetValue){
        // Runs when the picker reports a chosen date; the date is formatted first and then
        // forwarded, and a null callback just drops the result.
        TimePickerView timePickerView=new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {

                String timeStr = getTime(date);
                if(iGetValue!=null)iGetValue.getValue(timeStr);

            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年","月","日","时","分","秒")
                .isCenterLabel(false)
                .setDecorView(null)
                .setTitleBgColor(Color.parseColor("#ffffff"))
                .build();

        // The wheel always starts at the current moment, so reopening the picker does not restore
        // an earlier pick.
        Calendar instance = Calendar.getInstance();
        timePickerView.setDate(instance);
        timePickerView.show();

    }
    public static String getTime(Date date) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared. It
        // uses 24-hour zero-padded fields in the default time zone, so 9:05:03 pm prints as
        // 21:05:03.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /** 供应商选择  */
    public static void getCompanyData(Context context, HttpParams params,final I_CallBack2 callBack2){
        //模拟网络回调
        if(callBack2!=null)callBack2.onSuccess(null);
    }

    /**
     * Lists the caller's strings in a bottom popup; a row tap returns that string, while cancel
     * returns nothing.
     */
    public static void showCompanyPopup(Context context, HttpParams params, String selData, List<String> list, final I_GetValue iGetValue){

        View view = LayoutInflater.from(context).inflate(R.layout.popup_other_company, null);

        // The height divides before multiplying in integer maths, e.g. a 2340 px screen gives
        // 2340/4 = 585, then 585*3 = 1755 px.
        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context)/4*3)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        // The popup is shown before its title, cancel handler and list are set up, so all of these
        // are attached to a window that is already on screen.
        popWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        // Cancel and title texts are set here in code for this popup.
        TextView popup_cancel = view.findViewById(R.id.popup_cancel);
        popup_cancel.setText("取消");
        TextView popup_title_tv = view.findViewById(R.id.popup_title);
        popup_title_tv.setText("供货商选择");
        popup_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.hideSoftKeyboard(v);
                popWindow.dissmiss();
            }
        });

        // One-column vertical list backed by the caller's list instance.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OtherCompanyAdapter adapter = new OtherCompanyAdapter(list);
        recyclerView.setAdapter(adapter);
        // An existing selection is handed to the adapter's addItem only when it is non-null and
        // non-empty.
        if(!TextUtils.isEmpty(selData)){
            adapter.addItem(selData);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                AppUtil.hideSoftKeyboard(view);
                // The returned value is read from the caller's list at the tapped position, not
                // from the adapter.
                String data = list.get(position);
                if(iGetValue!=null)iGetValue.getValue(data);
                // The popup closes after each pick, so at most one value is returned per opening.
                popWindow.dissmiss();
            }
        });
    }


    /** 标签选择  */
    public static void getTagsData(Context context,final I_CallBack2 callBack2){
        //模拟网络回调
        if(callBack2!=null)callBack2.onSuccess(null);
    }

    /**
     * Multi-select variant: taps change the adapter's selection state, and only the confirm button
     * returns a value. Its height is half the screen, e.g. 2340/2 = 1170 px.
     */
    public static void showTagsPopup(Context context, List<String> selData, List<String> tads, I_GetValue iGetValue){

        View view = LayoutInflater.from(context).inflate(R.layout.popup_other_tags, null);

        final CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(view)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenHeight(context)/2)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.mypopwindow_anim_style)
                .create();
        popWindow.showAtLocation(new View(context), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);


        TextView popup_cancel = view.findViewById(R.id.popup_cancel);
        popup_cancel.setText("取消");
        TextView popup_title_tv = view.findViewById(R.id.popup_title);
        popup_title_tv.setText("标签选择");
        TextView popup_define = view.findViewById(R.id.popup_define);
        popup_define.setText("确定");

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Three columns; the spacing decoration below uses the same span count.
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        // The 10 dp spacing with edges is added only when no decoration exists yet, so the gaps
        // are never applied twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(10), true));
        }

        OtherTagsAdapter otherTagsAdapter = new OtherTagsAdapter(tads);
        recyclerView.setAdapter(otherTagsAdapter);

        // Pre-selected tags are handed to addLog before any tap listener is attached.
        otherTagsAdapter.addLog(selData);
        otherTagsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {

                // A tap only updates the adapter's state; the caller hears nothing until confirm.
                otherTagsAdapter.addItem(position);

            }
        });

        // One listener serves both buttons and dispatches on the clicked view's id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When FinanceModel.isFastClick returns true, the click neither closes the popup
                // nor returns a value.
                if(FinanceModel.isFastClick())return;
                AppUtil.hideSoftKeyboard(v);
                switch (v.getId()){
                    case R.id.popup_cancel:
                        popWindow.dissmiss();
                        break;
                    case R.id.popup_define:
                        // Whatever getSel returns, possibly an empty list, is passed to the
                        // callback as the Object value.
                        List<String> quickpathcont = otherTagsAdapter.getSel();
                        if(iGetValue!=null)iGetValue.getValue(quickpathcont);
                        popWindow.dissmiss();
                        break;
                }

            }
        };

        // Unlike showCompanyPopup, cancel here goes through the shared listener, so it is also
        // subject to the fast-click check.
        popup_cancel.setOnClickListener(onClickListener);
        popup_define.setOnClickListener(onClickListener);



    }
}
