/*
 * Makes a RecyclerView scroll by itself: each attach to a window sets a shared AtomicBoolean,
 * builds a UI-thread Handler and starts a worker thread that sends that Handler a message every
 * 100 ms, and each message calls scrollBy(10, 10). Detaching clears the flag so the worker's loop
 * ends, and drops the thread so the next attach builds a new one. The view always reports itself
 * focused and ignores window focus changes. The nested adapter shows item titles and opens a
 * detail page for a tapped item.
 */
package manage.cylmun.com.ui.message.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qiqi.baselibrary.common.router.MyRouter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import manage.cylmun.com.R;
import manage.cylmun.com.ui.main.bean.PaomamessageBean;
import manage.cylmun.com.ui.message.pages.MessageDetailActivity;

/**
 * 实现跑马灯效果
 */
public class MarqueeView extends RecyclerView {


    /**
     * Posts a scroll step to the UI thread; built in init() on every attach, and the worker thread
     * sets it to null when its loop exits, unless a newer handler has replaced it.
     */
    Handler mHandler;

    /**
     * Built by init() only while null; stopMarquee() nulls it so the next attach makes a fresh
     * thread, since a Java Thread can be started only once.
     */
    Thread thread = null;
    /**
     * Loop condition of the worker thread, written from the UI thread on attach and in
     * stopMarquee(); atomic so the worker sees the change.
     */
    AtomicBoolean shouldContinue = new AtomicBoolean(false);

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on attach, so the no-argument Handler binds to the UI thread's looper and scrollBy runs
     * there, not on the worker.
     */
    private void init() {
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int action = msg.what;
                switch (action) {
                    case 1:
                        scrollBy(10, 10);
                        break;
                }
            }
        };
        if (thread == null) {
            // The worker keeps its own handler, so it keeps posting to the one built for its
            // attach even after a later init() replaces mHandler.
            final Handler handler = mHandler;
            thread = new Thread() {
                @Override
                public void run() {
                    while (shouldContinue.get()) {
                        try {
                            // An interrupt is only logged; the loop still runs until the flag is
                            // false.
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        msg.sendToTarget();
                    }
                    // Clears mHandler only if no newer attach has swapped in its own handler.
                    if (mHandler == handler) {
                        mHandler = null;
                    }
                }
            };
        }
    }

    /**
     * Empty body: window focus changes are not passed on to the superclass.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction,
                                  Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Set before init() and start() so the worker's first loop check passes.
        shouldContinue.set(true);
        init();
        thread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMarquee();
    }

    /**
     * The worker stops only at its next flag check, so if it is already sleeping, one more scroll
     * message is still sent.
     */
    public void stopMarquee() {
        shouldContinue.set(false);
        thread = null;
    }

    public static class InnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater mLayoutInflater;
        private OnItemClickListener listener;
        private List<PaomamessageBean.DataBean> mData;
        private Context mContext;
        /**
         * Taken from the list once in the constructor and used as the modulo in onBindViewHolder.
         */
        private int size;

        static class MarqueHolder extends RecyclerView.ViewHolder {
            MarqueeText tv;

            public MarqueHolder(View itemView) {
                super(itemView);
                tv = (MarqueeText) itemView.findViewById(R.id.tv);
            }
        }

        public interface OnItemClickListener {
            void onClick(int position);
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
        }

        public InnerAdapter(List<PaomamessageBean.DataBean> datas, Context context) {
            this.mData = datas;
            this.size = datas.size();
            mLayoutInflater = LayoutInflater.from(context);
            this.mContext = context;
        }

        @Override
        public MarqueHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MarqueHolder(mLayoutInflater.inflate(R.layout.marque_item, null));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // getItemCount returns mData.size(), which equals size while the list is unchanged, so
            // len normally equals position; wrapping only matters beyond size, e.g. size 3 and
            // position 4 give index 1.
            int len = position % size;
            MarqueHolder h = (MarqueHolder) holder;
            h.tv.setText(mData.get(len).getTitle());
            h.tv.setSelected(true);
            h.tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the bound position, not len; an item whose title equals the placeholder
                    // text does nothing when tapped.
                    if(mData.get(position).getTitle().equals("暂无新公告~")){

                    }else {
                        // Opens MessageDetailActivity through the router, passing the item's id
                        // under the key messageid.
                        MyRouter.getInstance()
                                .withInt("messageid",mData.get(position).getId())
                                .navigation(mContext,MessageDetailActivity.class,false);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list, so no bind runs then.
            return mData == null ? 0 : mData.size();
        }
    }

}
