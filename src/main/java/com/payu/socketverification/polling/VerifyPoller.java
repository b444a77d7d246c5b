package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketEventHub;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.BaseSocketPoller;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.socket.VerifyResponseListener;
import com.payu.socketverification.util.AnalyticsEventBuilder;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.SocketLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This calss implements {@link PayuNetworkAsyncTaskInterface} and processes the response that we get from the http network call. {@link BaseSocketPoller}
 * is abstracted in order to implement the Verify and recursive finish status polling.
 */
public final class VerifyPoller extends BaseSocketPoller
                                implements PayuNetworkAsyncTaskInterface {
	/**
	 * Payment response from which we fetch the payuId, the push service url
	 * used for verify and finish, and the poll interval.
	 */
	public static SocketPaymentResponse paymentResponse;
	public VerifyResponseListener verifyListener;
	/**
	 * forceCount sets how often the verify call carries force=true. With 3, the first two calls
	 * send false and the third sends true, then the count restarts at 1. Counting up from 1 does
	 * not reach the default -1.
	 */
	public int forceCount = -1;
	/**
	 * This counts verify calls since the last forced call. It is reset to 1 on a forced call and
	 * on every FINISH response.
	 */
	public int requestCount = 1;
	public Activity activity;
	/**
	 * This listener receives the network task result for both VERIFY and FINISH.
	 */
	public VerifyPoller responseListener;
	public String sourceTag;
	public String txnId;
	public PayUAnalytics analytics;
	/**
	 * Reference to the {@link FinishRunnable} to make a finish API call.
	 */
	public FinishRunnable finishTask = new FinishRunnable();
	/**
	 * Handler for the finish API call.
	 */
	public Handler finishHandler;
	/**
	 * Refernce to the {@link VerifyRunnable} to make the verify API call.
	 */
	public VerifyRunnable verifyTask = new VerifyRunnable();
	/**
	 * Handler for the verify API call.
	 */
	public Handler verifyHandler;
	
	/**
	 * Starts polling for the payment of the given response on the main thread: a verify call goes
	 * out at once and again after each pending answer, and the finish call goes out after
	 * finishAfterMillis unless a final answer has stopped polling first.
	 */
	public final void startPolling(Activity activity, SocketPaymentResponse response, VerifyResponseListener listener,
								   PayUAnalytics analytics, int forceCount, long finishAfterMillis) {
		this.activity = activity;
		paymentResponse = response;
		verifyListener = listener;
		this.analytics = analytics;
		this.forceCount = forceCount;
		responseListener = this;
		verifyHandler = new Handler(Looper.getMainLooper());
		finishHandler = new Handler(Looper.getMainLooper());
		verifyHandler.post(verifyTask);
		finishHandler.postDelayed(finishTask, finishAfterMillis);
	}
	
	/**
	 * Implements {@link Runnable} and posts the finish request.
	 */
	private class FinishRunnable implements Runnable {
		/**
		 * Calls the {@link VerifyPoller#postStatus(String)} method with FINISH
		 * to make the finish API call.
		 *
		 */
		@Override
		public void run() {
			postStatus("FINISH");
		}
	}// ends FinishRunnable
	
	/**
	 * Implements {@link Runnable} and posts the verify request.
	 */
	private class VerifyRunnable implements Runnable {
		/**
		 * Calls the {@link VerifyPoller#postStatus(String)} method with VERIFY
		 * to make the verify API call.
		 *
		 */
		@Override
		public void run() {
			SocketLogger.log("Post Delayed... ");
			postStatus("VERIFY");
		}
	}// ends VerifyRunnable
	
	/**
	 * Finish and Verify API are POST api(s) and request data can be passed with
	 * a POST request. So a common method for both these functionalities. Tasks
	 * is differentiated by the action BASE Tag. The POST data differs for both
	 * the API. For finish a payuId is enough, but for verify API we need to
	 * pass a payuId and also a force flag, which is set once every forceCount requests.
	 *
	 * @param status Task of the post API call.
	 */
	public final void postStatus(String status) {
		PayUNetworkAsyncTaskData payUNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();
		payUNetworkAsyncTaskData.setHttpMethod("POST");
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("payuId",paymentResponse.getReferenceId());
		} catch (JSONException e) {
			SocketLogger.log(e.getMessage());
			PayUSocketEventListener listener = SocketEventHub.SINGLETON.listener;
			if (listener != null) {
				listener.errorReceived(1003, "Parsing " + e.getMessage());
			}
			cancelCallbacks();
			e.printStackTrace();
		}
		
		// The status is compared by value, and any status other than "VERIFY" takes the finish
		// branch.
		if (status.equals("VERIFY")) {
			payUNetworkAsyncTaskData
					.setUrl(paymentResponse.getPushServiceUrl()
							+ "/upi/verify");
			SocketLogger.log("Force Count Needed "+forceCount);
			SocketLogger.log("Force Count current "+requestCount);
			// A match resets the counter before the flag is added, so the next forced call comes
			// forceCount calls later.
			if (requestCount == forceCount) {
				requestCount = 1;
				try {
					jsonObject.put("force",true);
				} catch (JSONException e) {
					e.printStackTrace();
					PayUSocketEventListener listener = SocketEventHub.SINGLETON.listener;
					if (listener != null) {
						listener.errorReceived(1003, "Verify Polling " + e.getMessage());
					}
					cancelCallbacks();
				}
			} else {
				try {
					jsonObject.put("force",false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				requestCount++;
			}
			
		} else {
			// Analytics are logged only while the activity is alive. The finish URL is set either
			// way.
			if(activity!=null && !activity.isFinishing() && !activity.isDestroyed())
			analytics.log(AnalyticsEventBuilder.build(activity.getApplicationContext(),"finish_using_http",txnId,sourceTag));
			payUNetworkAsyncTaskData
					.setUrl(paymentResponse.getPushServiceUrl()
							+ "/upi/finish");
		}
		// String.valueOf turns the JSONObject into its JSON text for the POST body.
		payUNetworkAsyncTaskData.setPostData(String.valueOf(jsonObject));
		payUNetworkAsyncTaskData
				.setContentType("application/json");
		/**
		 * Constructing the PayUNetworkAsyncTask with the response listener,
		 * action base Tag and finally executing it with the Payu AsyncTask.
		 * postData and URL was set in the PayuNetworkAsyncTaskData bean in data
		 * param
		 */
		new PayUNetworkAsyncTask(responseListener, status).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, payUNetworkAsyncTaskData);
	}
	
	/**
	 * Cancel all the handler callbacks.
	 */
	public final void cancelCallbacks(){
		// Both the handler and the runnable are nulled here. The null checks in
		// onPayuNetworkAsyncTaskResponse then stop any rescheduling, so polling ends. Calling this
		// twice does nothing more.
		if (finishHandler != null && finishTask != null) {
			finishHandler.removeCallbacks(finishTask);
			finishHandler = null;
			finishTask = null;
		}
		if (verifyHandler != null && verifyTask != null) {
			verifyHandler.removeCallbacks(verifyTask);
			verifyHandler = null;
			verifyTask = null;
		}
	}
	
	/**
	 * Listens to the API calls that were made with the Verify and Finish URL.
	 * The response is converted into the {@link JSONObject} and then according
	 * to the connection type we proceed.
	 *
	 * @param response
	 *            response from the network call
	 * @param connectionType
	 *            whether its finish or verify
	 */
	@Override
	public final void onPayuNetworkAsyncTaskResponse(String response,
											   String connectionType) {
		// All responses are ignored while no verifyListener is set.
		if (verifyListener != null) {
			switch (connectionType) {
				case "VERIFY":
					// A null VERIFY response schedules nothing, so polling stops there.
					if (response != null) {
						try {
							JSONObject jsonObject = new JSONObject(response);
							if (jsonObject
									.has("result")) {
								// The result is lowercased before the lookup, so
								// PENDING_STATUS_LIST must hold lowercase entries.
								if (PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())) {
									if (verifyTask != null && verifyHandler != null) {
										// The poll interval is given in seconds, for example "5"
										// gives 5000 ms. A non-numeric value throws
										// NumberFormatException, which this JSONException handler
										// does not catch.
										verifyHandler.postDelayed(verifyTask, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
									}
								} else if (verifyListener != null) {
									// Any non-pending result is taken as Base64 text, decoded, and
									// passed on as the final response.
									String base64 = jsonObject.get("result").toString();
									verifyListener.getVerifyResponse(true, new String(Base64.decode(base64, Base64.DEFAULT)));
									cancelCallbacks();
								}
							} else {
								// A response with no "result" key counts as pending and is polled
								// again.
								if (verifyTask != null && verifyHandler != null) {
									verifyHandler.postDelayed(verifyTask, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
							PayUSocketEventListener listener = SocketEventHub.SINGLETON.listener;
							if (listener != null) {
								listener.errorReceived(1003, e.getMessage());
							}
							SocketLogger.log("Jsonexception " + e.getMessage());
							cancelCallbacks();
						}
					}
					break;
				case "FINISH":
					// The counter restarts so that a later verify cycle counts from 1 again.
					requestCount = 1;
					SocketLogger.log("Finish response " + response);
					try {
						JSONObject jsonObject = new JSONObject(response);
						if (jsonObject.has("result")) {
							if(PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())){
								if (verifyTask != null && verifyHandler != null) {
									verifyHandler.postDelayed(verifyTask, Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000);
								}
								// A pending payment keeps polling until the verify call gets its final answer.
								break;
							} else {
								if(verifyListener!=null){
									String base64 = jsonObject.get("result").toString();
									verifyListener.getVerifyResponse(true,new String(Base64.decode(base64, Base64.DEFAULT)));
									cancelCallbacks();
								}
							}
						}
					} catch (JSONException e) {
						PayUSocketEventListener listener = SocketEventHub.SINGLETON.listener;
						if (listener != null) {
							listener.errorReceived(1003, "Server Error while finishing");
						}
						e.printStackTrace();
					}
					// This runs for every FINISH outcome but a pending one, so nothing stays scheduled
					// and the activity is closed.
					cancelCallbacks();
					if(activity!=null && !activity.isFinishing() && !activity.isDestroyed())
					activity.finish();
					break;
				default:
					break;
			}
		}
	}

	@Override
	public final void onTranscationCancelled() {
		// Polling is stopped before the cancel is reported, so no verify call follows it.
		cancelCallbacks();
		PayUSocketEventListener listener = SocketEventHub.SINGLETON.listener;
		if(listener!=null)
			listener.transactionCancelled();
	}
}
