/*
 * Shows a payables summary: on setup, on each refresh tap and on each FinanceEvent it posts the
 * stored token to the payable summary endpoint. It then writes three optional groups of returned
 * figures (pay_able, to_expire, expired) into the bound text views. Taps on the summary rows open
 * list screens, passing filter extras such as status, payment_type and payment_expired. Any tap is
 * dropped when FinanceModel.isFastClick returns true. The fragment is registered on the default
 * EventBus only between onStart and onStop, so events posted while it is stopped do not cause a
 * reload.
 */
package manage.cylmun.com.ui.erpcaiwu.pages;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiqi.baselibrary.common.router.MyRouter;
import com.qiqi.baselibrary.network.util.ReceivedCookiesInterceptor;
import com.qiqi.baselibrary.utils.SPUtil;
import com.qiqi.baselibrary.utils.ToastUtil;
import com.qiqi.baselibrary.widget.BaseToolbar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import manage.cylmun.com.R;
import manage.cylmun.com.common.base.ToolbarFragment;
import manage.cylmun.com.common.utils.FastJsonUtils;
import manage.cylmun.com.ui.erpcaiwu.bean.CaiwuyfkBean;
import manage.cylmun.com.ui.erpcaiwu.event.FinanceEvent;
import manage.cylmun.com.ui.erpcaiwu.model.FinanceModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaiwuyfkFragment extends ToolbarFragment {
	/**
	 * These fields are filled from the fragment's layout by ButterKnife; showData writes the
	 * server's strings into them as they arrive.
	 */
	@BindView(R.id.pay_able_bill_qty)
	TextView pay_able_bill_qty;
	@BindView(R.id.pay_able_bill_amount)
	TextView pay_able_bill_amount;
	@BindView(R.id.pay_able_settlement_qty)
	TextView pay_able_settlement_qty;
	@BindView(R.id.pay_able_settlement_amount)
	TextView pay_able_settlement_amount;
	@BindView(R.id.pay_able_all_amount)
	TextView pay_able_all_amount;
	@BindView(R.id.pay_able_day_payment_number)
	TextView pay_able_day_payment_number;
	@BindView(R.id.pay_able_day_payment_amount)
	TextView pay_able_day_payment_amount;
	@BindView(R.id.pay_able_payment_order_qty)
	TextView pay_able_payment_order_qty;
	@BindView(R.id.to_expire_bill_qty)
	TextView to_expire_bill_qty;
	@BindView(R.id.to_expire_bill_amount)
	TextView to_expire_bill_amount;
	@BindView(R.id.to_expire_bill_q_qty)
	TextView to_expire_bill_q_qty;
	@BindView(R.id.to_expire_bill_q_amount)
	TextView to_expire_bill_q_amount;
	@BindView(R.id.expired_bill_qty)
	TextView expired_bill_qty;
	@BindView(R.id.expired_bill_amount)
	TextView expired_bill_amount;
	@BindView(R.id.expired_bill_q_qty)
	TextView expired_bill_q_qty;
	@BindView(R.id.expired_bill_q_amount)
	TextView expired_bill_q_amount;

	/**
	 * All twelve ids share this handler: the three refresh images reload the data, and the other
	 * nine open a list screen.
	 */
	@OnClick({R.id.pay_able_layout, R.id.pay_able_refresh_img, R.id.pay_able_bill_qty_layout, R.id.pay_able_settlement_qty_layout, R.id.pay_able_day_payment_number_layout, R.id.pay_able_payment_order_qty_layout, R.id.to_expire_bill_qty_layout, R.id.to_expire_bill_q_qty_layout, R.id.to_expire__refresh_img, R.id.expired_bill_qty_layout, R.id.expired_bill_q_qty_layout, R.id.expired_refresh_img})
	public void onClick(View view) {
		// When isFastClick returns true the tap is ignored, and this includes refresh taps, so a
		// rapid second refresh sends no request.
		if(FinanceModel.isFastClick()) {
			return;
		}
		switch (view.getId()) {
			case R.id.pay_able_layout://应付款
				MyRouter.getInstance().navigation(getContext(), BillListActivity.class, false);

				break;
			case R.id.pay_able_bill_qty_layout://账单
				// Opens the same list screen as the pay_able_layout case, but with status 0 as an
				// extra; the settlement case below also adds payment_type 1.
				MyRouter.getInstance().withString("status", "0").navigation(getContext(), BillListActivity.class, false);
				break;
			case R.id.pay_able_settlement_qty_layout://结算单
				MyRouter.getInstance().withString("status", "0").withString("payment_type", "1").navigation(getContext(), BillListActivity.class, false);
				break;
			case R.id.pay_able_day_payment_number_layout://日结付款
				MyRouter.getInstance().navigation(getContext(), BillListDayActivity.class, false);
				break;
			case R.id.pay_able_payment_order_qty_layout://付款单
				MyRouter.getInstance().navigation(getContext(), FinancePayAbleListActivity.class, false);
				break;
			case R.id.to_expire_bill_qty_layout://临期账单
				// The to_expire and expired rows open the same screens with payment_expired 1 and
				// 5 respectively. The bill lists also get status 0, while the payment lists get a
				// title string instead.
				MyRouter.getInstance().withString("status", "0").withString("payment_expired", "1").navigation(getContext(), BillListActivity.class, false);
				break;
			case R.id.to_expire_bill_q_qty_layout://临期账款
				MyRouter.getInstance().withString("payment_expired", "1").withString("payment_expired_title", "即将超期").navigation(getContext(), FinancePayAbleListActivity.class, false);
				break;
			case R.id.to_expire__refresh_img://临期刷新
				showData();
				break;

			case R.id.expired_bill_qty_layout://超期账单
				MyRouter.getInstance().withString("status", "0").withString("payment_expired", "5").navigation(getContext(), BillListActivity.class, false);
				break;
			case R.id.expired_bill_q_qty_layout://超期账款
				MyRouter.getInstance().withString("payment_expired", "5").withString("payment_expired_title", "已经超期").navigation(getContext(), FinancePayAbleListActivity.class, false);
				break;
			case R.id.expired_refresh_img://超期刷新
				showData();
				break;
			case R.id.pay_able_refresh_img://应付款刷新
				showData();
				break;
		}
	}

	@Override
	protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_caiwuyfk;
	}

	@Override
	protected void lazyLoad() {

	}

	@Override
	protected void initEventAndData() {
		initView();
	}

	private void initView() {
		showData();
	}

	/**
	 * Sends the token read from SPUtil, or an empty string if none is stored, with 30-second
	 * write, read and connect timeouts and a 500 ms retry delay. syncRequest(false) makes the call
	 * asynchronous, so the callbacks run later and each checks that the view still exists. Every
	 * call starts a new request, and nothing here cancels an earlier one.
	 */
	private void showData() {
		EasyHttp.post("/adminapi/v4/Finance/AccountsPayAble")
				.baseUrl("https://api.shop.example/")
				.params("token", (String) SPUtil.get("token", ""))
				.writeTimeOut(30000L).readTimeOut(30000L).connectTimeout(30000L)
				.syncRequest(false).accessToken(true).retryDelay(500).addInterceptor(new ReceivedCookiesInterceptor())
				.execute(new SimpleCallBack<String>() {
					@Override
					public void onStart() {
						super.onStart();
						// The progress dialog shown on the base activity is hidden again in
						// onError or onSuccess once a response arrives.
						getBaseActivity().showProgressDialog();
					}

					@Override
					public void onError(ApiException e) {
						// An answer that comes after the page has gone (the screen was left) is
						// dropped: its activity is no longer there.
						if (getView() == null) return;
						getBaseActivity().hideProgressDialog();
						// The ApiException's message is shown unchanged in a toast.
						ToastUtil.s(e.getMessage());
					}

					@Override
					public void onSuccess(String response) {
						if (getView() == null) return;
						getBaseActivity().hideProgressDialog();
						try {
							CaiwuyfkBean bean = FastJsonUtils.jsonToObject(response, CaiwuyfkBean.class);
							// A code other than 1, or null data, shows the server's msg and leaves
							// all views unchanged.
							if(bean.getCode() == 1 && bean.getData() != null) {
								// Each of the three groups is optional; when a group is missing,
								// its views keep showing their previous text.
								CaiwuyfkBean.DataBean.PayAbleBean pay_able = bean.getData().getPay_able();
								if(pay_able != null) {
									pay_able_bill_qty.setText(pay_able.getBill_qty());
									pay_able_bill_amount.setText(pay_able.getBill_amount());
									pay_able_settlement_qty.setText(pay_able.getSettlement_qty());
									pay_able_settlement_amount.setText(pay_able.getSettlement_amount());
									pay_able_all_amount.setText(pay_able.getAll_amount());
									pay_able_day_payment_number.setText(pay_able.getDay_payment_number());
									pay_able_day_payment_amount.setText(pay_able.getDay_payment_amount());
									// The payment order count view is fed from
									// getPayment_document_qty.
									pay_able_payment_order_qty.setText(pay_able.getPayment_document_qty());
								}
								CaiwuyfkBean.DataBean.ExpiredBean to_expire = bean.getData().getTo_expire();
								if(to_expire != null) {
									to_expire_bill_qty.setText(to_expire.getBill_qty());
									to_expire_bill_amount.setText(to_expire.getBill_amount());
									// In the to_expire group, this count view shows
									// getSupplier_number, while the matching view in the expired
									// group uses getBill_q_qty.
									to_expire_bill_q_qty.setText(to_expire.getSupplier_number());
									to_expire_bill_q_amount.setText(to_expire.getBill_q_amount());
								}
								CaiwuyfkBean.DataBean.ExpiredBean expired = bean.getData().getExpired();
								if(expired != null) {
									expired_bill_qty.setText(expired.getBill_qty());
									expired_bill_amount.setText(expired.getBill_amount());
									expired_bill_q_qty.setText(expired.getBill_q_qty());
									expired_bill_q_amount.setText(expired.getBill_q_amount());
								}
							} else {
								ToastUtil.s(bean.getMsg());
							}
						} catch (Exception e) {
							// A parse or view error, including a null bean, is logged and then
							// shown as a message.
							Log.e("TAG", "应付款 数据解析错误--：" + e.getMessage());
							ToastUtil.s("应付款 数据解析错误");
						}
					}
				});
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration here is balanced by unregistration in onStop; registering the same object
		// twice without unregistering makes EventBus throw.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe
	public void onFinanceEvent(FinanceEvent event) {
		showData();
	}

}
