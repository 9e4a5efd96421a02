/*
 * Gives every screen a lifecycle event stream for RxLifecycle and a loading dialog that is built
 * on first use. Each lifecycle callback pushes its ActivityEvent into one BehaviorSubject. CREATE,
 * START and RESUME are pushed after super, while PAUSE, STOP and DESTROY are pushed before it, so
 * bound streams end before the platform tears the screen down. onCreate hands the intent extras to
 * MyRouter and registers the activity in ActivityManager. onDestroy closes the dialog and
 * unregisters the activity.
 */
package com.qiqi.baselibrary.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.utils.ActivityManager;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of every screen: an AppCompatActivity that reports its lifecycle to RxLifecycle and shows
 * a modal loading dialog.
 */
public class BaseActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * BehaviorSubject replays the latest event to a new subscriber, so a stream bound after
     * onResume still learns the current state and gets a matching end event.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Built by the first showProgressDialog call and reused afterwards; progressText is created in
     * the same block, so it is non-null whenever progressDialog is.
     */
    private Dialog progressDialog;
    private TextView progressText;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so MyRouter's getters already return this screen's extras
        // when a subclass reads them in its own onCreate; null extras become an empty bundle.
        MyRouter.setExtras(getIntent().getExtras());
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Closing here keeps the dialog from staying attached to the window of a destroyed
        // activity.
        hideProgressDialog();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() hands out a read-only view, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The bound stream completes once the given event is emitted; RxCountDown, for example,
        // binds to DESTROY.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is picked from the latest event: bound after CREATE it ends on DESTROY,
        // after START on STOP, and after RESUME on PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    public void showProgressDialog() {
        // A null message falls back to the built-in default text.
        showProgressDialog(null);
    }

    /**
     * Shows the loading dialog (one per screen; a second call only updates the message). It
     * cannot be cancelled by the user; hideProgressDialog closes it.
     */
    public void showProgressDialog(String msg) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the call is
        // dropped.
        if (isFinishing() || isDestroyed()) return;
        if (progressDialog == null) {
            // Sizes are dp values multiplied by density; at density 3 the padding of 20 becomes 60
            // px and the minimum width becomes 300 px.
            float density = getResources().getDisplayMetrics().density;
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (20 * density);
            box.setPadding(pad, pad, pad, pad);
            box.setMinimumWidth((int) (100 * density));
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(8 * density);
            box.setBackground(bg);
            box.addView(new ProgressBar(this));
            progressText = new TextView(this);
            progressText.setTextColor(Color.WHITE);
            progressText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            progressText.setPadding(0, (int) (10 * density), 0, 0);
            box.addView(progressText);
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(box);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (progressDialog.getWindow() != null) {
                // A transparent window background lets only the rounded box show, with no default
                // dialog frame around it.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // A null or empty msg shows the built-in default text.
        progressText.setText(TextUtils.isEmpty(msg) ? "加载中..." : msg);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing when the dialog was never built or is already closed, so onDestroy can call
        // it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
