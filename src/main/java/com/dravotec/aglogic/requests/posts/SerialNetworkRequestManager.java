package com.dravotec.aglogic.requests.posts;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.constants.Constants;
import com.dravotec.aglogic.data.MultipartFile;
import com.dravotec.aglogic.networking.NetworkRequestManager;
import com.dravotec.aglogic.requests.AgLogicErrorListener;
import com.dravotec.aglogic.utils.AppUtils;
import com.dravotec.aglogic.utils.Logger;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpStatus;

import network.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * AgLogic Post Request Manager, that enqueue & perform the server requests through a seperate
 * thread.
 *
 */

public class SerialNetworkRequestManager implements Comparator<AgLogicPost<?>> {

    // Class Private Members
    private static SerialNetworkRequestManager instance;
    private static final String INVALID_REQUEST = "SerialNetworkRequestManager : Request is invalid. Some of the parameter's are missing";
    private static final String TAG = SerialNetworkRequestManager.class.getSimpleName();

    // Class Protected Members
    protected static final Class<?>[] POST_PRIORITY = {
            LogoutRequest.class,                    // Logout Request
            AssetStatusPost.class,                  // Engine status post
            WorkRecordObservationsPost.class,       // All Observations data posts
            WorkRecordStatisticsPost.class,         // All Statistics data posts
            WorkRecordCommentsPost.class,           // All Comments posts
            WorkRecordAdjustmentsPost.class,        // All Adjustments posts
            AssetLocationPost.class,                // All Location posts
            WorkRecordSignaturePost.class,          // signature posts
            WorkRecordAttachmentPost.class          // attachment posts

    };

    // Class Private Objects
    private PostExecutionThread mExecutionThread;

    private PriorityBlockingQueue<AgLogicPost<?>> mQueue = new PriorityBlockingQueue<>(20, this);

    private AsyncHttpClient mAsyncHttpClient = new AsyncHttpClient();


    private List<OnRequestCompletedListener> mListeners = new ArrayList<>();
    private Handler mHandler;
    private Runnable mRetryRunnable;
    private boolean mIsRunning; // Tells if SNRM can run or stopped.
    private boolean mRequestInProgress; // Tells if request is in progress.

    // Constructor.
    private SerialNetworkRequestManager() {
    }

    /**
     * @return Singleton instance of {@link SerialNetworkRequestManager}.
     */
    public static synchronized SerialNetworkRequestManager getInstance() {

        if (instance == null) {
            instance = new SerialNetworkRequestManager();
        }

        return instance;

    }

    /**
     * Method used to add a request to internal priority queue
     *
     * @param request instance of {@link AgLogicPost}
     * @param <T>     response type of the post
     */
    public <T> void addRequest(AgLogicPost<T> request) {
        addRequest(request, true);
    }

    /**
     * Method used to add a request to internal priority queue
     *
     * @param request instance of {@link AgLogicPost}
     * @param force   used to indicate that the engine should be "turned on"(or if not, turn
     *                it on), even if it has been "turned off". Without it the request is queued
     *                even while there is no network, to wait for the engine's next start.
     */
    public <T> void addRequest(AgLogicPost<T> request, boolean force) {

        // Validating request
        if (request == null)
            return;

        if (force && !NetworkUtils.isNetworkAvailable(AgLogicApplication.context))
            return;

        // Adding request into queue
        if (!mQueue.contains(request)) {
            mQueue.add(request);
        }

        // Start execution if not already then.
        startExecution(request.getContext(), force);

    }

    /**
     * Used to stop the SerialNetworkRequestManager.
     */
    public void stop() {

        // Remove any pending retries
        cancelRetry();

    }

    public void reset() {

        // Remove any pending retries
        cancelRetry();

        // Stops Execution if running
        stopExecution();

        // Ends the worker thread
        if (mExecutionThread != null) {
            mExecutionThread.interrupt();
        }

        // Clears queued requests
        clearRequestQueue();

        // Destroys instance
        destroyInstance();

    }

    public void registerOnRequestCompletedListener(OnRequestCompletedListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            this.mListeners.add(listener);
        }
    }

    public void unregisterOnRequestCompletedListener(OnRequestCompletedListener listener) {
        this.mListeners.remove(listener);
    }

    /**
     * This is going to compare the post type received for the current and next request. Priority
     * order has been defined in the POST_PRIORITY constant.
     *
     * @param src1 the {@link AgLogicPost} containing the first Post Type
     * @param src2 the {@link AgLogicPost} containing the second Post Type
     * @return -1 if the first Post Type has higher priority
     * 0 if they are of the same type
     * 1 if the second Post Type has higher priority
     */

    @Override
    public int compare(AgLogicPost<?> src1, AgLogicPost<?> src2) {

        // Retrieving the classes at runtime
        Class<? extends AgLogicPost> class1 = src1.getClass();
        Class<? extends AgLogicPost> class2 = src2.getClass();

        // Getting the priority of the post type for both of them
        int priority1 = indexOf(class1, POST_PRIORITY);
        int priority2 = indexOf(class2, POST_PRIORITY);

        // Checking if they are both priority registered.
        boolean vIsClass1Prioritized = -1 < priority1;
        boolean vIsClass2Prioritized = -1 < priority2;

        // Comparing the classes for Priority
        if (vIsClass1Prioritized || vIsClass2Prioritized) {

            if (vIsClass1Prioritized && !vIsClass2Prioritized)
                return -1;

            if (!vIsClass1Prioritized && vIsClass2Prioritized)
                return 1;

            if (priority1 != priority2)
                return priority1 - priority2;

            if (AssetStatusPost.class.equals(class1)) {

                // Get the timestamp of the engine statuses.
                long timestamp1 = ((AssetStatusPost) src1).getAssetStatus().getTimestamp().getTime();
                long timestamp2 = ((AssetStatusPost) src2).getAssetStatus().getTimestamp().getTime();

                return Long.compare(timestamp1, timestamp2);

            } else if (AssetLocationPost.class.equals(class1)) {

                // Get the timestamp of the positions.
                long timestamp1 = ((AssetLocationPost) src1).getPosition().getTimestamp().getTime();
                long timestamp2 = ((AssetLocationPost) src2).getPosition().getTimestamp().getTime();

                return Long.compare(timestamp2, timestamp1);

            }

        }

        // Default Implementation.
        return 0;

    }

    public synchronized boolean executionHalted() {
        return mIsRunning == false;
    }

    public synchronized void startExecution(Context context, boolean forceStart) {
        if (!isRequestInProgress() && (forceStart || !executionHalted())) {
            mIsRunning = true;
            cancelRetry();
            if (mExecutionThread == null) {
                mExecutionThread = new PostExecutionThread();
                mExecutionThread.start();
            } else {
                synchronized (mExecutionThread) {
                    mExecutionThread.mSignalled = true;
                    mExecutionThread.notify();
                }
            }
        } else if (!mQueue.isEmpty()) {
            scheduleRetry(context);
        }
    }

    public synchronized void stopExecution() {
        mIsRunning = false;
    }

    private void cancelRetry() {
        if (mRetryRunnable == null)
            return;

        this.mHandler.removeCallbacks(mRetryRunnable);
        mRetryRunnable = null;
    }

    private void scheduleRetry(final Context context) {
        if (!NetworkUtils.isNetworkAvailable(context))
            return;

        if (this.mRetryRunnable != null)
            return;

        if (this.mHandler == null) {
            this.mHandler = new Handler(Looper.getMainLooper());
        }

        mRetryRunnable = new Runnable() {
            @Override
            public void run() {
                cancelRetry();
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    // wait for connectivity
                    scheduleRetry(context);
                } else {
                    startExecution(context, true);
                }
            }
        };
        mHandler.postDelayed(mRetryRunnable, Constants.POST_RETRY_INTERVAL);
    }

    private synchronized boolean isRequestInProgress() {
        return mRequestInProgress;
    }

    private synchronized void setRequestInProgress(boolean requestInProgress) {
        mRequestInProgress = requestInProgress;
    }

    public static <T> int indexOf(T src, T[] dest) {
        if (dest == null) {
            return -1;
        }

        for (int i = 0; i < dest.length; i++)
            if (src == null ? dest[i] == null : src.equals(dest[i]))
                return i;

        return -1;
    }

    private boolean executeNextPost() {

        AgLogicPost nextRequest = mQueue.poll();

        if (nextRequest == null) //No more requests, execution is done
            return false;

        if (executionHalted()) {
            //Bail out of execution early, first push the request back onto the queue
            mQueue.offer(nextRequest);
            return false;
        } else {
            executeSinglePost(nextRequest);
        }

        return true;
    }

    private void destroyInstance() {
        instance = null;
    }

    private void clearRequestQueue() {
        if (mQueue != null) {
            mQueue.clear();
        }
    }

    public class PostExecutionThread extends Thread {

        private boolean mSignalled;

        public PostExecutionThread() {
            super("AgLogicPostExecutionThread");
        }

        @Override
        public void run() {
            while (true) {
                if (!executionHalted()) {
                    executeNextPost();
                }

                //Sleep the thread
                synchronized (this) {
                    try {
                        while (!mSignalled) {
                            wait();
                        }
                        mSignalled = false;
                    } catch (InterruptedException e) {
                        // Interrupted on reset: end the thread
                        return;
                    }
                }
            }
        }
    }

    public static class ListenerResponseHandlerAdapter<ResponseType> extends AsyncHttpResponseHandler {

        private final Response.Listener mListener;
        private final Response.ErrorListener mErrorListener;
        private final ResponseTypeAdapter<ResponseType> mAdapter;
        private List<MultipartFile> parts;
        private int totalPart, successCounter = 0, failureCounter = 0;

        public ListenerResponseHandlerAdapter(Response.Listener listener, Response.ErrorListener errorListener, ResponseTypeAdapter<ResponseType> adapter, int part) {
            // The posts start on the post execution thread, which has no looper: answer on the main looper
            super(Looper.getMainLooper());

            mListener = listener;
            mErrorListener = errorListener;
            mAdapter = adapter;
            parts = new ArrayList<>();
            totalPart = part;
        }

        private Map<String, String> convertHeadersArrayToMap(Header[] headers) {
            Map<String, String> headersMap = new HashMap<>();
            if (headers != null && headers.length > 0) {
                for (Header header : headers) {
                    headersMap.put(header.getName(), header.getValue());
                }
            }
            return headersMap;   
        }

        public void addFilePart(MultipartFile part) {
            parts.add(part);
        }

        private void deleteAllParts() {
            for (File partFile : parts) {
                if (partFile.exists()) {
                    partFile.delete();
                }
            }
        }

        private boolean isAllFileProcessed() {
            return totalPart == (successCounter + failureCounter);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            if (statusCode == HttpStatus.SC_NO_CONTENT) {
                successCounter++;
            } else {
                failureCounter++;
            }
            processResponse(statusCode, headers, responseBody);


        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            successCounter++;
            processResponse(statusCode, headers, responseBody);

        }

        private void processResponse(int statusCode, Header[] headers, byte[] responseBody) {
            if (isAllFileProcessed()) {
                deleteAllParts();
                getInstance().setRequestInProgress(false);
                if (failureCounter > 0) {
                    if (mErrorListener == null) {
                        return;
                    }

                    VolleyError error = new VolleyError(new NetworkResponse(statusCode, responseBody, convertHeadersArrayToMap(headers), HttpStatus.SC_NOT_MODIFIED == statusCode));

                    // Notifying listener
                    mErrorListener.onErrorResponse(error);

                } else {
                    if (mListener == null) {
                        return;
                    }
                    ResponseType data = mAdapter == null ? null : mAdapter.adaptData(responseBody, convertHeadersArrayToMap(headers));

                    // Notifying listener
                    mListener.onResponse(data);

                }
            }
        }

    }


    private <ResponseType> void executePost(AgLogicPost<ResponseType> request) {

        // Validating post
        if (request.isValidRequest(request.getContext())) {
            if (request instanceof WorkRecordAttachmentPost) {
                try {
                    ((WorkRecordAttachmentPost) request).executeAttachmentRequest(mAsyncHttpClient);
                } catch (AuthFailureError authFailureError) {
                    authFailureError.printStackTrace();
                    NetworkResponse networkResponse = new NetworkResponse(401, "JWT expired at".getBytes(), new HashMap<String, String>(), true);
                    request.getErrorListener().onErrorResponse(new AuthFailureError(networkResponse));
                }

                return;
            }
            // Setting default retry policy
            request.setRetryPolicy(new DefaultRetryPolicy(2500, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            if (!(request instanceof AssetLocationPost)) {
                // Using volley to fire request
                NetworkRequestManager.Companion.getInstance().addRequest(request);
            } else {
                if (AppUtils.isAssetIdExist(request.getContext())) {
                    // Using volley to fire request
                    NetworkRequestManager.Companion.getInstance().addRequest(request);
                } else {
                    Logger.logError(null, request, TAG);
                    request.getErrorListener().onErrorResponse(new VolleyError(INVALID_REQUEST));
                }
            }
        } else {

            Logger.logError(null, request, request.getTag());

            // Notifying error
            request.getErrorListener().onErrorResponse(new VolleyError(INVALID_REQUEST));

        }

    }

    private <ResponseType> void executeSinglePost(AgLogicPost<ResponseType> request) {
        if (request == null) {
            return;
        }
        if (Constants.DEBUG_MODE) {
            Log.d("AgLogic", "Executing " + request.getMethod() + ": -- " + request);
        }

        setRequestInProgress(true);

        final AgLogicPost<ResponseType> post = request;

        final Response.Listener<? super ResponseType> listener = request.getListener();
        // Wrapping the {@link request} to execute serially;
        AgLogicPost<ResponseType> execute = request.recreateWithNewListeners(
                //Success
                new Response.Listener<ResponseType>() {

                    @Override
                    public void onResponse(ResponseType response) {
                        if (Constants.DEBUG_MODE) {
                            Log.d("AgLogic", String.format("Successfully POSTed %s", post));
                        }

                        // Moving to the next item
                        setRequestInProgress(false);
                        startExecution(post.getContext(), true);

                        // Notifying original listener
                        if (listener != null) {
                            listener.onResponse(response);
                        }

                        dispatchOnRequestCompleted(post, true);
                    }
                },

                //Error
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (Constants.DEBUG_MODE) {
                            String status = "?";
                            if (error.networkResponse != null)
                                status = Integer.toString(error.networkResponse.statusCode);
                            Log.d("AgLogic", String.format("Failed POST %s (status code: %s)", post, status),
                                    error);
                        }

                        // Pause execution if the network is unavailable or the request was redirected
                        if (!NetworkUtils.isNetworkAvailable(post.getContext()) ||
                                (error.getMessage() != null && error.getMessage().contains(Integer.toString(302)))) {

                            Iterator<AgLogicPost<?>> iterator = mQueue.iterator();
                            AgLogicPost<?> agLogicPost;
                            AgLogicErrorListener agLogicErrorListener;
                            while (iterator.hasNext()) {
                                agLogicPost = iterator.next();
                                agLogicErrorListener = (AgLogicErrorListener) agLogicPost.getErrorListener();
                                if (agLogicErrorListener == null) {
                                    agLogicErrorListener = new AgLogicErrorListener();
                                }
                                agLogicErrorListener.setAgLogicRequest(agLogicPost);
                                agLogicErrorListener.onErrorResponse(error);

                                dispatchOnRequestCompleted(agLogicPost, false);
                            }

                            stopExecution();

                            addRequest(post, false); // re-queue the failed post.

                            setRequestInProgress(false);
                        } else {
                            setRequestInProgress(false);
                            startExecution(post.getContext(), true);
                        }
                        AgLogicErrorListener agLogicErrorListener = (AgLogicErrorListener) post.getErrorListener();
                        if (agLogicErrorListener == null) {
                            agLogicErrorListener = new AgLogicErrorListener();
                        }

                        agLogicErrorListener.setAgLogicRequest(post);
                        agLogicErrorListener.onErrorResponse(error);

                        dispatchOnRequestCompleted(post, false);
                    }
                });

        // Executing request one at a time, processing the next only after the last has completed.
        executePost(execute);

    }

    private <ResponseType> void dispatchOnRequestCompleted(AgLogicPost<ResponseType> agLogicPost, boolean success) {
        for (OnRequestCompletedListener listener : mListeners) {
            listener.onRequestCompleted(agLogicPost, success);
        }
    }


    /**
     * Returns a {@link ResponseType} from the specified result.
     *
     * @param <ResponseType> Return type of an adapter.
     */
    public static interface ResponseTypeAdapter<ResponseType> {

        ResponseType adaptData(byte[] result, Map<String, String> headers);

    }

    public interface OnRequestCompletedListener {

        public void onRequestCompleted(AgLogicPost<?> request, boolean success);

    }

}
