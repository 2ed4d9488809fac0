/*
 * Keeps the local work data in step with the server in both directions. A periodic refresh pulls
 * work records, work orders, work sites, attachment metadata, products, units of measure,
 * landmarks and tender locations into the local databases. The retry methods push unsynced status
 * updates, observations, line items, comments, signatures, statistics, locations and attachments,
 * either as REST posts or, when PreferencesUtils.isConnectedWithOpsCenter() holds, as SNS
 * messages. Each tracked request of a refresh cycle adds a fresh key to requestsInProgress and
 * removes it in its success or error callback, and child requests are started before their
 * parent's key is removed. The set therefore empties only when the whole cascade has finished.
 * That moment starts the drift watch fetch, and once its outstanding ids are gone notifyUI reports
 * to WorkScheduleListeners and starts attachment downloads.
 */
package com.dravotec.aglogic.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.handlers.AsyncHandler;
import com.amazonaws.services.sns.model.PublishRequest;
import com.amazonaws.services.sns.model.PublishResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;
import com.google.gson.Gson;
import com.dravotec.aglogic.R;
import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager;
import com.dravotec.aglogic.aws.AWSMessage;
import com.dravotec.aglogic.aws.ProRunDataSyncManager;
import com.dravotec.aglogic.aws.ProRunMapper;
import com.dravotec.aglogic.aws.sns.SNSRequest;
import com.dravotec.aglogic.aws.sns.message.CommentMessage;
import com.dravotec.aglogic.aws.sns.message.FieldAssessmentAnswerMessage;
import com.dravotec.aglogic.aws.sns.message.ProductSyncMessage;
import com.dravotec.aglogic.aws.sns.message.SignatureMessage;
import com.dravotec.aglogic.aws.sns.message.StatusMessage;
import com.dravotec.aglogic.aws.sns.message.WorkRecordObservationMessage;
import com.dravotec.aglogic.aws.sns.message.WorkRecordStatisticsMessage;
import com.dravotec.aglogic.aws.sqs.message.AssetLocationMessage;
import com.dravotec.aglogic.constants.Constants;
import com.dravotec.aglogic.data.AsAppliedZipFile;
import com.dravotec.aglogic.data.AssetStatus;
import com.dravotec.aglogic.data.AttachmentMetadata;
import com.dravotec.aglogic.data.JobCompletionData;
import com.dravotec.aglogic.data.JobSummary;
import com.dravotec.aglogic.data.JobUpdate;
import com.dravotec.aglogic.data.Landmark;
import com.dravotec.aglogic.data.LineItem;
import com.dravotec.aglogic.data.OPCJobSummary;
import com.dravotec.aglogic.data.OPCProduct;
import com.dravotec.aglogic.data.OPCProductsResponse;
import com.dravotec.aglogic.data.ObservationType;
import com.dravotec.aglogic.data.OrganizationPreferences;
import com.dravotec.aglogic.data.OrganizationPreferences.MeasurementSystem;
import com.dravotec.aglogic.data.SelectedObservation;
import com.dravotec.aglogic.data.UnSyncJobSummary;
import com.dravotec.aglogic.data.WorkOrder;
import com.dravotec.aglogic.data.WorkOrderPostRequest;
import com.dravotec.aglogic.data.WorkOrderPostResponse;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.WorkRecordAdjustments;
import com.dravotec.aglogic.data.WorkRecordObservations;
import com.dravotec.aglogic.data.WorkRecordStatistics;
import com.dravotec.aglogic.data.WorkSite;
import com.dravotec.aglogic.data.WorkSites;
import com.dravotec.aglogic.data.WorkerPosition;
import com.dravotec.aglogic.data.db.AgLogicDatabase;
import com.dravotec.aglogic.data.db.WorkTrackerDatabase;
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity;
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel;
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestionResponse;
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessment;
import com.dravotec.aglogic.data.geo.FieldPart;
import com.dravotec.aglogic.data.geo.FieldShape;
import com.dravotec.aglogic.data.geo.MapMarker;
import com.dravotec.aglogic.data.nonuom.Mass;
import com.dravotec.aglogic.data.nonuom.StandardUomList;
import com.dravotec.aglogic.data.nonuom.StandardUomMap;
import com.dravotec.aglogic.data.nonuom.Volume;
import com.dravotec.aglogic.iot.PRORunIoTManager;
import com.dravotec.aglogic.manager.WeatherManager;
import com.dravotec.aglogic.okta.OAuthTokens;
import com.dravotec.aglogic.parser.WorkRecordResponseProcessor;
import com.dravotec.aglogic.requests.AgLogicErrorListener;
import com.dravotec.aglogic.requests.AgLogicNetworkRequest;
import com.dravotec.aglogic.requests.posts.AgLogicPost;
import com.dravotec.aglogic.requests.posts.RefreshTokenResponse;
import com.dravotec.aglogic.requests.posts.WorkRecordAttachmentPostListener;
import com.dravotec.aglogic.sync.SyncManager;

import network.NetworkUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkOrderManager {

    /**
     * Receives the start and end of each refresh cycle. Every notifier copies this list before
     * iterating, so a listener may add or remove itself inside its callback without a
     * ConcurrentModificationException.
     */
    private final List<WorkScheduleListener> listeners = new ArrayList<>();
    private final List<TenderRequestListener> tenderRequestListener = new ArrayList<>();
    private final List<LandmarkRequestListener> landmarkRequestListeners = new ArrayList<>();
    /**
     * Holds one identity key per outstanding tracked request. Each request creates its own new
     * Object, so two requests never share a key, even for the same order. Every read and write
     * locks on the set itself; an empty set means no refresh cycle is running.
     */
    private final Set<Object> requestsInProgress = new HashSet<>();
    /**
     * Value passed to onWorkScheduleRetrieved. markComplete sets it from whether the finished
     * cycle found new or unassigned records, and onDriftWatchDataReceived forces it to true.
     */
    private boolean recordUpdated;
    /**
     * Non-null exactly while periodic polling is scheduled; startRecurringWorkScheduleRetrieval
     * uses it to refuse a second schedule, and stopRecurringWorkScheduleRetrieval clears it.
     */
    private Runnable mWorkScheduleRetrievalRunnable;
    /**
     * Created lazily on the first start of polling and reused afterwards; it posts the polling
     * runnable to the looper of the thread that created it.
     */
    private Handler mHandler;
    /**
     * Ids of records that came back new in the current cycle. retrieveWorkSchedule replaces the
     * set at each cycle start, and a failed order fetch removes the record again. It stays null
     * until the first cycle, which is why markComplete checks for null.
     */
    private Set<String> mRecordIds;
    /**
     * Ids of records reported as unassigned in the current cycle; reset with mRecordIds, and a
     * non-empty set also makes recordUpdated true.
     */
    private Set<String> deletedRecordIds;
    /**
     * Work order ids whose drift watch request is still outstanding. While the set is non-empty,
     * notifyUI holds back the listener callback and startDownloadingAttachments returns early;
     * every success, error or exception path removes its id.
     */
    private Set<String> driftWatchIds;
    /**
     * Offset in meters applied to the corners of a record's bounds. It stays at the default 0.0
     * until retrieveDriftWatchData sets it, so getRegionBoundFor called earlier returns the
     * unexpanded corners.
     */
    private double minimum_drift_watch_proximity;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static WorkOrderManager instance;

    /**
     * Private so that getInstance is the only way to obtain the manager and all callers share one
     * request set and listener lists.
     */
    private WorkOrderManager() {
    }

    /**
     * Extends the builder with a field's outline. Each part that has a boundary adds every vertex
     * of its primary shape. Each part without one adds the marker coordinate instead, so one
     * marker may be added several times, which leaves the bounds unchanged. With no shape at all,
     * only the marker is used, and a null marker adds nothing.
     */
    public static void addCoordinateToLatLngBounds(LatLngBounds.Builder builder, MapMarker marker, FieldShape fieldShape) {
        if (fieldShape != null) {
            List<FieldPart> fieldparts = fieldShape.getFieldParts();
            for (FieldPart part : fieldparts) {
                if (part.hasBoundary()) {
                    List<LatLng> vertices = part.getPrimaryShape().getVertices();
                    for (LatLng latLng : vertices) {
                        builder.include(latLng);
                    }
                } else {
                    if (null != marker) {
                        builder.include(marker.getCoordinates());
                    }
                }
            }
        } else {
            if (null != marker) {
                builder.include(marker.getCoordinates());
            }
        }
    }

    /**
     * Stores the merged quantity and rate lists under the same two preference keys that
     * deleteOldUoMs clears, so the delete-then-add order in onStandardUomMapReceived replaces
     * both.
     */
    private void addNewUoMs(StandardUomList standardUomList) {
        PreferencesUtils.putObject("StandardUOM",
                standardUomList.getQuantityUoM());
        PreferencesUtils.putObject("StandardUOMForRate",
                standardUomList.getRateUoM());
    }

    /**
     * Puts a "select" placeholder at the top of the mass and volume quantity lists and drops the
     * tons and tonnes entries there. The entries to remove are found by building probe objects
     * with those display names and calling List.remove, which matches through the classes' equals.
     * Only the quantity lists are edited; the rate lists are left as built.
     */
    private void addSelectUoMOptionToShowInDropdown(StandardUomList standardUomList) {

        Volume selectUoMString = new Volume();
        selectUoMString.setDisplayName(AgLogicApplication.context.getString(R.string.select_quantity_uom));

        Mass selectUoMStringMass = new Mass();
        selectUoMStringMass.setDisplayName(AgLogicApplication.context.getString(R.string.select_quantity_uom));

        // The whole edit is skipped when the list already holds an entry equal to the placeholder,
        // so a list that was already prepared is not changed twice.
        if (!standardUomList.getQuantityUoM().getListMass().contains(selectUoMStringMass)) {
            Mass uomToRemoveMass = new Mass();
            uomToRemoveMass.setDisplayName(AgLogicApplication.context.getString(R.string.tons_cap));
            standardUomList.getQuantityUoM().getListMass().remove(uomToRemoveMass);

            uomToRemoveMass.setDisplayName(AgLogicApplication.context.getString(R.string.tonnes_cap));
            standardUomList.getQuantityUoM().getListMass().remove(uomToRemoveMass);

            // Index 0 makes the placeholder the first entry a dropdown shows, ahead of the real
            // units.
            standardUomList.getQuantityUoM()
                    .getListMass().add(0, selectUoMStringMass);
        }
        if (!standardUomList.getQuantityUoM().getListVolume().contains(selectUoMString)) {

            Volume uomToRemove = new Volume();
            uomToRemove.setDisplayName(AgLogicApplication.context.getString(R.string.tons_cap));
            standardUomList.getQuantityUoM().getListVolume().remove(uomToRemove);

            uomToRemove.setDisplayName(AgLogicApplication.context.getString(R.string.tonnes_cap));
            standardUomList.getQuantityUoM().getListVolume().remove(uomToRemove);

            standardUomList.getQuantityUoM().getListVolume()
                    .add(0, selectUoMString);
        }
    }

    /**
     * Checks the user's permissions in each given organisation and, after every call has answered,
     * moves on to fetching work orders. Each request has its own key, so the cycle stays open
     * until every organisation has replied.
     */
    private void addUserToOrganization(Context context, List<String> orgIds) {

        // Shared by all callbacks of this batch. Each reply appends exactly one code, so its size
        // counts the finished calls.
        final List<Integer> partnerShipEstablishResponse = new ArrayList<>();

        for (final String orgId : orgIds) {
            final Object requestKey = new Object();
            markInProgress(requestKey);

            // A failed call is recorded as HTTP_NO_CONTENT so that it still counts toward the
            // total. Without this, one failure would keep the size below orgIds.size() and the
            // follow-up fetch would never start.
            final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.d("AgLogic", "orgUserPermissionsCall error - " + orgId + " == " + requestKey);
                    partnerShipEstablishResponse.add(HttpURLConnection.HTTP_NO_CONTENT);
                    // Runs only for the last reply. If any organisation answered with a body
                    // (HTTP_CREATED), the session is refreshed before fetching. For example, three
                    // organisations answering null, a body and an error give [204, 201, 204],
                    // which contains 201 and so calls refreshToken. The follow-up starts before
                    // markComplete below, so its own keys are in the set before this key leaves
                    // it.
                    if (partnerShipEstablishResponse.size() == orgIds.size()) {
                        if (partnerShipEstablishResponse.contains(HttpURLConnection.HTTP_CREATED)) {
                            refreshToken(context);
                        } else {
                            retrieveListOfWorkOrders(context);
                        }
                    }
                    Log.d("AgLogic", "Problem retrieving work order: retrieveListOfWorkOrders " + error);
                    markComplete(requestKey);
                    super.onErrorResponse(error);
                }
            };

            // The success path hands over the same shared list and key, so
            // onOrgUserPermissionsResponse applies the same counting and decision as the error
            // path above.
            AgLogicNetworkRequest<RefreshTokenResponse> request = ApiRequestFactory.createCheckOrgUserPermissionsPostRequest(
                    context,
                    orgId,
                    response -> onOrgUserPermissionsResponse(partnerShipEstablishResponse,
                            orgIds, context, orgId, requestKey, response),
                    errorListener);
            // Links the listener to its request before the request runs, so the error handler has
            // the request available whenever it fires.
            errorListener.setAgLogicRequest(request);
            request.executeRequest(context);
            Log.d("AgLogic", "orgUserPermissionsCall  - " + orgId + " == " + requestKey);
        }
    }

    /**
     * Tags each source entry with the given measurement system and appends it to the output lists
     * in source order. The entries themselves are modified and shared, not copied.
     */
    private void assignUoMsystemAndAdd(MeasurementSystem measurementSystem, com.dravotec.aglogic.data.nonuom.StandardUom uoMs,
                                       List<Mass> listOfMass, List<Volume> listOfVolume) {
        for (Mass mass : uoMs.getListMass()) {

            mass.setUnitSystem(measurementSystem);
            listOfMass.add(mass);
        }

        for (Volume volume1 : uoMs.getListVolume()) {

            volume1.setUnitSystem(measurementSystem);
            listOfVolume.add(volume1);
        }
    }

    /**
     * Merges the English, mixed and metric unit lists into one StandardUomList, keeping quantity
     * units apart from rate units. After merging, each entry carries the system it came from, so
     * the source system stays known.
     */
    private StandardUomList buildSingleDataSet(StandardUomMap uomMapData) {
        List<Mass> totalMass = new ArrayList<>();
        List<Volume> totalVolume = new ArrayList<>();
        List<Mass> totalMassRate = new ArrayList<>();
        List<Volume> totalVolumeRate = new ArrayList<>();

        MeasurementSystem measurementSystem = MeasurementSystem.ENGLISH;
        // Appends systems in the order English, mixed, metric. For example, English masses [lb]
        // and metric masses [kg] end up as [lb, kg] in totalMass, each tagged with its own system.
        assignUoMsystemAndAdd(measurementSystem, uomMapData.getEnglish().getQuantityUoM(),
                totalMass, totalVolume);
        assignUoMsystemAndAdd(MeasurementSystem.MIXED, uomMapData.getMixed().getQuantityUoM(),
                totalMass, totalVolume);
        assignUoMsystemAndAdd(MeasurementSystem.METRIC, uomMapData.getMetric().getQuantityUoM(),
                totalMass, totalVolume);
        assignUoMsystemAndAdd(measurementSystem, uomMapData.getEnglish().getRateUoM(),
                totalMassRate, totalVolumeRate);
        assignUoMsystemAndAdd(MeasurementSystem.MIXED, uomMapData.getMixed().getRateUoM(),
                totalMassRate, totalVolumeRate);
        assignUoMsystemAndAdd(MeasurementSystem.METRIC, uomMapData.getMetric().getRateUoM(),
                totalMassRate, totalVolumeRate);


        StandardUomList standardUomList = new StandardUomList();
        com.dravotec.aglogic.data.nonuom.StandardUom uoMs = new com.dravotec.aglogic.data.nonuom.StandardUom();
        uoMs.setListMass(totalMass);
        uoMs.setListVolume(totalVolume);
        com.dravotec.aglogic.data.nonuom.StandardUom uoMsRate = new com.dravotec.aglogic.data.nonuom.StandardUom();
        uoMsRate.setListMass(totalMassRate);
        uoMsRate.setListVolume(totalVolumeRate);
        standardUomList.setQuantityUoM(uoMs);
        standardUomList.setRateUoM(uoMsRate);
        return standardUomList;
    }

    /**
     * Success path of one location post. It removes the position from the in-flight set, marks it
     * synced, and starts SyncManager once the set is empty, meaning the last outstanding post has
     * answered.
     */
    private static void onAssetLocationPosted(HashSet<WorkerPosition> locationPostRequests, WorkerPosition workerPosition, Context context, String response) {
        locationPostRequests.remove(workerPosition);
        WorkTrackerDatabase.getInstance(context).markWorkerPositionSynced(workerPosition);
        if (locationPostRequests.isEmpty()) {
            SyncManager.getInstance().start();
        }
    }

    /**
     * Requests drift watch data for the area around one record. All three outcomes (success,
     * error, or an exception while building or sending the request) remove the record's order id
     * from driftWatchIds, so the set can empty and notifyUI can report.
     */
    private void callDriftWatchRequest(WorkRecord record, LatLng[] region) {
        try {
            AgLogicErrorListener errorListener = new AgLogicErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    driftWatchIds.remove(record.getWorkOrderId());
                    Logger.log(Log.ERROR, "AgLogic", "Problem retrieving DriftWatch Data: ", error);
                    super.onErrorResponse(error);
                    // The UI is told only when the base listener did not consume the error code. A
                    // consumed error still leaves the id removed.
                    if (!this.isErrorCodeConsumed()) {
                        notifyUI();
                    }
                }
            };

            AgLogicNetworkRequest request = ApiRequestFactory.createDriftWatchDataRequest(AgLogicApplication.context, record.getWorkOrderId(),
                    response -> onDriftWatchDataReceived(record, response), errorListener, region);
            errorListener.setAgLogicRequest(request);
            request.executeRequest(AgLogicApplication.context);
        } catch (Exception e) {
            driftWatchIds.remove(record.getWorkOrderId());
            notifyUI();
        }
    }

    /**
     * Called after a new landmark set has replaced the stored one.
     */
    public interface LandmarkRequestListener {
        void onLandmarkDataRetrieved();
    }

    /**
     * Tender errors are only logged. The request is not tracked in requestsInProgress and no
     * listener is told.
     */
    private static void logTenderError(VolleyError error) {
        Logger.log(Log.ERROR, "MapFragment", "problem retrieving Tender " + error);
    }

    /**
     * Resends unsynced as-applied zip files, one post per work record. It does nothing while the
     * refresh token is expired or when nothing is pending.
     */
    @SuppressLint("DefaultLocale")
    public static void retryPendingAttachmentPosts(Context context) {
        if (AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }

        final List<AsAppliedZipFile> unSyncAttachments = AgLogicDatabase.getInstance(context).retrieveUnsyncedAsAppliedZipFiles(context);
        if (null == unSyncAttachments || unSyncAttachments.isEmpty()) {
            Logger.log(Log.DEBUG, "AgLogic", "No pending work order attachments to retry.");
            return;
        }
        Logger.log(Log.DEBUG, "AgLogic", String.format("Retrying %d work order attachments",
                unSyncAttachments.size()));

        // Groups the files by record id. getUnSyncAttachments keeps only the last file read for
        // each record, so with two files for one record, only the second is posted in this pass.
        HashMap<String, JobSummary> treeMap = getUnSyncAttachments(unSyncAttachments);
        for (Map.Entry<String, JobSummary> entry : treeMap.entrySet()) {

            JobSummary jobSummary = entry.getValue();
            //noinspection ConstantConditions
            jobSummary.setRecordId(entry.getKey());
            // Each post gets its own WorkRecordAttachmentPostListener built from the summary and a
            // plain error listener; nothing here waits for the results.
            ApiRequestFactory.createWorkRecordAttachmentPost(jobSummary.getAsAppliedZipFile(), context,
                    new WorkRecordAttachmentPostListener(context, false, jobSummary), new AgLogicErrorListener()).executeRequest(context);
        }
    }

    /**
     * Replaces the whole landmark table: everything is deleted first and the new array inserted,
     * so landmarks missing from the response disappear locally. Listeners are told afterwards.
     */
    private void onLandmarks(Context context, Landmark[] landmarks) {
        AgLogicDatabase.getInstance(context).deleteAllLandmark();
        AgLogicDatabase.getInstance(context).addOrReplaceLandmarks(landmarks);
        onLandmarkDataAvailable();
    }

    /**
     * Posts the ids and ETags of one owning organisation's orders and processes the changed orders
     * in onFetchOrdersResponse. The key keeps the refresh cycle open until the answer arrives.
     */
    private void fetchOrders(Context context, List<WorkOrderPostRequest> data, String owningOrgId) {
        final Object requestKey = new Object();
        markInProgress(requestKey);

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                markComplete(requestKey);
                Logger.log(Log.ERROR, "AgLogic", "Problem retrieving work order: retrieveListOfWorkOrders " + error);
                super.onErrorResponse(error);
            }
        };

        final AgLogicPost request = ApiRequestFactory
                .createWorkOrderPostRequest(context,
                        data, owningOrgId, false,
                        response -> onFetchOrdersResponse(context, owningOrgId, requestKey, response),
                        errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
        // Logs the request body as JSON after sending, for tracing the sync traffic.
        Logger.log(Log.DEBUG, "Data Sync", "Status message Request - " + new Gson().toJson(request.getPostData()));
    }

    /**
     * Fetches tender locations for the logged-in asset. Without a logged-in asset id nothing is
     * requested. The request is not tracked, so it neither delays nor ends a refresh cycle.
     */
    private void fetchTendersLocationsForApplicator(Context context) {
        String loggedInApplicatee = AppUtils.getLoggedInAssetId(context);
        if (null == loggedInApplicatee) {
            return;
        }
        final AgLogicNetworkRequest request = ApiRequestFactory.createTenderLocationRequest(context,
                loggedInApplicatee,
                response -> onTenderDataReceived(context, response),
                error -> logTenderError(error));

        request.executeRequest(context);
    }

    /**
     * Sets a filter type on each site in place and returns the same list. A site with an entry
     * point is NOT_SELECTED; without one, it is NO_ENTRY_POINT_NO_BOUNDARY when it also has no
     * field shape, and NO_ENTRY_POINT otherwise.
     */
    public static List<WorkSite> filterWorkSiteWithEntryPoint(List<WorkSite> workSiteData) {
        for (WorkSite data : workSiteData) {
            if (null != data.getFieldEntryPoint()) {
                data.setFilterType(WorkSite.FilterType.NOT_SELECTED);
            } else if (null == data.getFieldShape()) {
                data.setFilterType(WorkSite.FilterType.NO_ENTRY_POINT_NO_BOUNDARY);
            } else {
                data.setFilterType(WorkSite.FilterType.NO_ENTRY_POINT);
            }
        }
        return workSiteData;
    }

    /**
     * Returns the area of the first observation for the record whose area is non-null, or 0 when
     * there is none. For example, observations for record r1 with areas null, 12.5 and 20.0 give
     * 12.5, because the loop stops at the first value.
     */
    private static double getAreaCompleted(String recordId, List<WorkRecordObservations> observations) {
        Double totalArea = 0D;
        for (WorkRecordObservations observation : observations) {
            if (observation.getWorkRecordId().equals(recordId)) {
                if (null != observation.getAreaCompleted()) {
                    totalArea = observation.getAreaCompleted();
                    break;
                }
            }
        }
        return totalArea;
    }

    /**
     * Chooses a site's map point: the entry point first, then the field shape's representative
     * point, and null when neither is present.
     */
    public static LatLng getCoordinate(MapMarker entryPoint, FieldShape fieldShape) {
        if (entryPoint != null) {
            return entryPoint.getCoordinates();
        } else if (fieldShape == null) {
            return null;
        }
        return fieldShape.getRepresentativePoint();
    }

    /**
     * Creates the shared manager on first use and returns the same one to every later caller.
     */
    public static WorkOrderManager getInstance() {
        if (instance == null) {
            instance = new WorkOrderManager();
        }
        return instance;
    }

    /**
     * Names a work site by its most specific known level: the field when present, else the farm,
     * else the customer.
     */
    public static String getLowestEntity(WorkSite workSite) {
        String lowestEntityName;
        if (workSite.hasField()) {
            lowestEntityName = workSite.getFieldName();
        } else {
            if (workSite.hasFarm()) {
                lowestEntityName = workSite.getFarmName();
            } else {
                lowestEntityName = workSite.getCustomerName();
            }
        }
        return lowestEntityName;
    }

    /**
     * Counts stored worker positions not yet synced; a null result from the database counts as
     * zero.
     */
    public static int getNumPendingAssetLocationPosts(Context context) {
        int result = 0;
        List<WorkerPosition> pendingPosts;
        pendingPosts = WorkTrackerDatabase.getInstance(context).retrieveUnsyncedWorkerPositions(false);
        if (pendingPosts != null) {
            result = pendingPosts.size();
        }
        return result;
    }

    /**
     * Sums unsynced job updates, adjustments, statistics, line items and observations, with each
     * null list counted as zero. Comments, signatures and field assessment answers are not part of
     * this total.
     */
    public static int getNumPendingAssetStatusPosts(Context context) {
        List<JobUpdate> pendingUpdates;
        List<WorkRecordAdjustments> pendingAdjustments;
        List<WorkRecordStatistics> statistics;
        List<LineItem> pendingLineItems;
        pendingUpdates = WorkTrackerDatabase.getInstance(context).retrieveUnsyncedJobUpdates();
        pendingAdjustments = AgLogicDatabase.getInstance(context).retrieveUnsyncedWorkRecordAdjustments();
        statistics = AgLogicDatabase.getInstance(context).retrieveUnsyncedWorkRecordStatistics();
        pendingLineItems = AgLogicDatabase.getInstance(context).retrieveUnsyncedLineItem();
        int pendingObservations = AgLogicDatabase.getInstance(context).retrieveUnsyncedObservationsAmount();
        return (pendingUpdates == null ? 0 : pendingUpdates.size()) +
                (pendingAdjustments == null ? 0 : pendingAdjustments.size()) +
                (statistics == null ? 0 : statistics.size()) +
                (pendingLineItems == null ? 0 : pendingLineItems.size()) +
                pendingObservations;
    }

    /**
     * Counts unsynced as-applied zip files; null counts as zero.
     */
    public static int getNumPendingAttachmentPosts(Context context) {
        List<AsAppliedZipFile> asAppliedZipFiles = AgLogicDatabase.getInstance(context).retrieveUnsyncedAsAppliedZipFiles(context);
        return asAppliedZipFiles == null ? 0 : asAppliedZipFiles.size();
    }

    /**
     * Counts stored field assessment answers; null counts as zero.
     */
    public static int getNumPendingFieldAssessmentPosts(Context context) {
        List<FieldAssessmentAnswerDBModel> fieldAssessmentAnswerDBModelList = AgLogicDatabase.getInstance(context).retrieveFieldAssessmentAnswer();
        return fieldAssessmentAnswerDBModelList == null ? 0 : fieldAssessmentAnswerDBModelList.size();
    }

    /**
     * Builds one OPCJobSummary per work record from every kind of unsynced data, each item turned
     * into an SNS message that carries the user, organisation, device and machine ids. Separate
     * passes handle updates, line items, assessments, observations, comments, signatures and
     * statistics. Each pass gets or creates the record's summary, so a record that has only
     * comments still gets a summary.
     */
    private static HashMap<String, OPCJobSummary> getOPCJobSummary(UnSyncJobSummary unSyncJobSummary) {
        HashMap<String, OPCJobSummary> treeMap = new HashMap<>();
        String userId = OAuthTokens.INSTANCE.getUser();
        long orgId = PreferencesUtils.getOrgId();
        // Both the logged-in asset id and the mobile device id must be numeric strings, because
        // Long.parseLong throws NumberFormatException for null or non-numeric input and the whole
        // build stops.
        long machindId = Long.parseLong(AppUtils.getLoggedInAssetId(AgLogicApplication.context));
        long opId = Long.parseLong(AppUtils.getMobileDeviceId(AgLogicApplication.context));

        if (unSyncJobSummary != null) {
            if (unSyncJobSummary.getUpdates() != null) {
                for (JobUpdate jobUpdate : unSyncJobSummary.getUpdates()) {
                    // Get-or-create step repeated in every pass: the first item for a record
                    // creates its summary, and later items reuse it.
                    if (treeMap.get(jobUpdate.getRecordId()) == null) {
                        treeMap.put(jobUpdate.getRecordId(), new OPCJobSummary());
                    }
                    OPCJobSummary jobSummary = treeMap.get(jobUpdate.getRecordId());
                    if (jobSummary != null) {
                        jobSummary.setRecordId(jobUpdate.getRecordId());
                        // A COMPLETE or INCOMPLETE update becomes the single final status message,
                        // so a later one for the same record replaces an earlier one. Other states
                        // are collected in order in the status list, which syncDataToOpcenter
                        // publishes one by one.
                        if (jobUpdate.getState() == JobUpdate.State.COMPLETE || jobUpdate.getState() == JobUpdate.State.INCOMPLETE) {
                            StatusMessage statusMessage = ProRunMapper.getStatusMessageFromJobUpdate(userId, orgId, machindId, opId, jobUpdate);
                            if(statusMessage!=null) {
                                jobSummary.setStatusMessage(statusMessage);
                            }
                        } else {
                            // The list is created on the first non-final update, so a record
                            // without such updates keeps a null list.
                            if (jobSummary.getStatusMessages() == null) {
                                jobSummary.setStatusMessages(new ArrayList<>());
                            }
                            StatusMessage statusMessage = ProRunMapper.getStatusMessageFromJobUpdate(userId, orgId, machindId, opId, jobUpdate);
                            if(statusMessage!=null) {
                                jobSummary.getStatusMessages().add(statusMessage);
                            }
                        }
                    }
                }
            }
            if (unSyncJobSummary.getLineItems() != null) {
                for (LineItem lineItem : unSyncJobSummary.getLineItems()) {
                    if (treeMap.get(lineItem.getWorkRecordId()) == null) {
                        treeMap.put(lineItem.getWorkRecordId(), new OPCJobSummary());
                    }
                    OPCJobSummary jobSummary = treeMap.get(lineItem.getWorkRecordId());
                    if(jobSummary != null) {
                        // One product sync message is created per record, from the first line item
                        // seen. Its order and organisation ids come from that item, and later
                        // items only add product actuals to it.
                        if (jobSummary.getProductSyncMessage() == null) {
                            jobSummary.setRecordId(lineItem.getWorkRecordId());
                            // The message time is the record's completion timestamp from the
                            // database, not the time of the line item.
                            long timestamp = AgLogicDatabase.getInstance(AgLogicApplication.context).getCompleteTimeStamp(lineItem.getWorkRecordId());
                            ProductSyncMessage productSyncMessage = new ProductSyncMessage(userId,
                                    orgId,
                                    opId,
                                    jobSummary.getRecordId(),
                                    machindId,
                                    AppUtils.convertDateToTimestamp(timestamp),
                                    timestamp,
                                    lineItem.getWorkOrderId(),
                                    new ArrayList<>(),
                                    lineItem.getWorkOrderOwningOrgId(),
                                    lineItem.getMachineOwningOrgId());

                            jobSummary.setProductSyncMessage(productSyncMessage);
                        }

                        // Builds the line item's guid. An id containing "tab_tab_" has that marker
                        // removed, for example "tab_tab_abc" becomes "abc". Any other id is
                        // prefixed with record and order, for example record r1, order o2 and id 7
                        // give "r1_o2_7".
                        if (lineItem.getId().contains("tab_tab_")) {
                            lineItem.setGuid(lineItem.getId().replace("tab_tab_", ""));
                        } else {
                            lineItem.setGuid(lineItem.getWorkRecordId() +
                                    "_" +
                                    lineItem.getWorkOrderId() +
                                    "_" +
                                    lineItem.getId());
                        }
                        // Appends this item's product actual to the shared message, so a record
                        // with three line items sends one message with three actuals.
                        jobSummary.getProductSyncMessage().getProductActuals().add(ProRunMapper.getProductActual(lineItem));
                    }
                }
            }
            if (unSyncJobSummary.getFieldAssessmentAnswerDBModels() != null) {
                for (FieldAssessmentAnswerDBModel fieldAssessmentAnswerDBModel : unSyncJobSummary.getFieldAssessmentAnswerDBModels()) {
                    if (treeMap.get(fieldAssessmentAnswerDBModel.getWorkRecordId()) == null) {
                        treeMap.put(fieldAssessmentAnswerDBModel.getWorkRecordId(), new OPCJobSummary());
                    }
                    OPCJobSummary jobSummary = treeMap.get(fieldAssessmentAnswerDBModel.getWorkRecordId());
                    if (jobSummary != null) {
                        jobSummary.setRecordId(fieldAssessmentAnswerDBModel.getWorkRecordId());
                        // The stored answer is JSON text. Gson turns it into a
                        // WorkRecordFieldAssessment, and its location and answer list fill the
                        // message. A later answer for the same record replaces the earlier
                        // message.
                        WorkRecordFieldAssessment workRecordFieldAssessment = new Gson().fromJson(fieldAssessmentAnswerDBModel.getAnswer(), WorkRecordFieldAssessment.class);
                        FieldAssessmentAnswerMessage fieldAssessmentAnswerMessage = new FieldAssessmentAnswerMessage(userId,
                                orgId,
                                opId,
                                fieldAssessmentAnswerDBModel.getWorkRecordId(),
                                machindId,
                                AppUtils.convertDateToTimestamp(fieldAssessmentAnswerDBModel.getTimestamp()),
                                fieldAssessmentAnswerDBModel.getTimestamp(),
                                workRecordFieldAssessment.getWorkRecordFieldAssessmentLocation(),
                                workRecordFieldAssessment.getFieldAssessmentAnswerList(),
                                fieldAssessmentAnswerDBModel.getWorkOrderOwningOrgId(),
                                fieldAssessmentAnswerDBModel.getMachineOwningOrgId());
                        jobSummary.setFieldAssessmentMessage(fieldAssessmentAnswerMessage);
                    }
                }
            }

            if(unSyncJobSummary.getObservations()!=null) {
                for (WorkRecordObservations observation : unSyncJobSummary.getObservations()) {
                    if (treeMap.get(observation.getWorkRecordId()) == null) {
                        treeMap.put(observation.getWorkRecordId(), new OPCJobSummary());
                    }

                    OPCJobSummary jobSummary = treeMap.get(observation.getWorkRecordId());
                    if (jobSummary != null) {
                        // Only the first observation entry of a record is turned into a message,
                        // because the check skips records that already have one. The measurement
                        // system name is taken from the current settings.
                        if (jobSummary.getObservationMessages() == null) {
                            jobSummary.setRecordId(observation.getWorkRecordId());
                            WorkRecordObservationMessage workRecordObservationMessage = new WorkRecordObservationMessage(userId,
                                    orgId,
                                    opId,
                                    observation.getWorkRecordId(),
                                    machindId,
                                    AppUtils.convertDateToTimestamp(observation.getTimestamp().getTime()),
                                    observation.getTimestamp().getTime(),
                                    observation.getAreaCompleted(),
                                    AppUtils.getMeasurementSystem(AgLogicApplication.context).name(),
                                    observation.getObservations(),
                                    observation.getWorkOrderOwningOrgId(),
                                    observation.getMachineOwningOrgId());
                            jobSummary.setObservationMessages(workRecordObservationMessage);
                        }
                    }
                }
            }

            if (unSyncJobSummary.getComments() != null) {
                for (SelectedObservation selectedObservation : unSyncJobSummary.getComments()) {
                    if (treeMap.get(selectedObservation.getWorkRecordId()) == null) {
                        treeMap.put(selectedObservation.getWorkRecordId(), new OPCJobSummary());
                    }
                    OPCJobSummary jobSummary = treeMap.get(selectedObservation.getWorkRecordId());
                    if (jobSummary != null) {
                        jobSummary.setRecordId(selectedObservation.getWorkRecordId());
                        // A comment message replaces any earlier one for the same record, so only
                        // the last comment read is sent.
                        CommentMessage commentMessage = new CommentMessage(userId,
                                orgId,
                                opId,
                                selectedObservation.getWorkRecordId(),
                                machindId,
                                AppUtils.convertDateToTimestamp(selectedObservation.getTimestamp()),
                                selectedObservation.getTimestamp(),
                                selectedObservation.getObservationValue(),
                                selectedObservation.getWorkOrderOwningOrgId(),
                                selectedObservation.getMachineOwningOrgId());
                        jobSummary.setCommentMessage(commentMessage);
                    }
                }
            }
            // Signatures follow the same rule: the last one read for a record wins.
            if (unSyncJobSummary.getSignatures() != null) {
                for (SelectedObservation selectedObservation : unSyncJobSummary.getSignatures()) {
                    if (treeMap.get(selectedObservation.getWorkRecordId()) == null) {
                        treeMap.put(selectedObservation.getWorkRecordId(), new OPCJobSummary());
                    }
                    OPCJobSummary jobSummary = treeMap.get(selectedObservation.getWorkRecordId());
                    if (jobSummary != null) {
                        jobSummary.setRecordId(selectedObservation.getWorkRecordId());
                        SignatureMessage signatureMessage = new SignatureMessage(userId,
                                orgId,
                                opId,
                                jobSummary.getRecordId(),
                                machindId,
                                AppUtils.convertDateToTimestamp(selectedObservation.getTimestamp()),
                                selectedObservation.getTimestamp(),
                                selectedObservation.getObservationValue(),
                                selectedObservation.getWorkOrderOwningOrgId(),
                                selectedObservation.getMachineOwningOrgId());
                        jobSummary.setSignatureMessage(signatureMessage);
                    }
                }
            }
            // Statistics messages come from ProRunMapper. A null result leaves any earlier message
            // in place; otherwise the last one wins.
            if (unSyncJobSummary.getStatistics() != null) {
                for (WorkRecordStatistics workRecordStatistics : unSyncJobSummary.getStatistics()) {
                    if (treeMap.get(workRecordStatistics.getRecordId()) == null) {
                        treeMap.put(workRecordStatistics.getRecordId(), new OPCJobSummary());
                    }
                    OPCJobSummary jobSummary = treeMap.get(workRecordStatistics.getRecordId());
                    if (jobSummary != null) {
                        jobSummary.setRecordId(workRecordStatistics.getRecordId());
                        WorkRecordStatisticsMessage statisticsMessage = ProRunMapper.getWorkRecordStatisticsMessage(userId, orgId, machindId, opId, workRecordStatistics);
                        if(statisticsMessage!=null) {
                            jobSummary.setStatisticMessage(statisticsMessage);
                        }
                    }
                }
            }
        }
        return treeMap;
    }

    /**
     * Groups zip files by record id. setAsAppliedZipFile overwrites, so each summary ends up
     * holding the last file read for its record.
     */
    private static HashMap<String, JobSummary> getUnSyncAttachments(List<AsAppliedZipFile> asAppliedZipFiles) {
        HashMap<String, JobSummary> treeMap = new HashMap<>();

        for (AsAppliedZipFile appliedZipFile : asAppliedZipFiles) {
            if (treeMap.get(appliedZipFile.getRecordId()) == null) {
                treeMap.put(appliedZipFile.getRecordId(), new JobSummary());
            }

            JobSummary jobSummary = treeMap.get(appliedZipFile.getRecordId());
            if(jobSummary!=null) {
                jobSummary.setAsAppliedZipFile(appliedZipFile);
            }
        }
        return treeMap;
    }

    /**
     * Builds per-record JobSummary objects for the REST path with the same get-or-create passes as
     * getOPCJobSummary. The summary's timestamp is set again by each later pass, so the last
     * source present wins, in the order final update, assessment, observation, comment, signature,
     * statistics. For example, a record with a final update at t1 and statistics at t2 ends with
     * t2.
     */
    private static HashMap<String, JobSummary> getUnSyncJobSummary(UnSyncJobSummary unSyncJobSummary) {
        HashMap<String, JobSummary> treeMap = new HashMap<>();
        if (unSyncJobSummary != null) {
            if (unSyncJobSummary.getUpdates() != null) {
                for (JobUpdate jobUpdate : unSyncJobSummary.getUpdates()) {
                    if (treeMap.get(jobUpdate.getRecordId()) == null) {
                        treeMap.put(jobUpdate.getRecordId(), new JobSummary());
                    }

                    JobSummary jobSummary = treeMap.get(jobUpdate.getRecordId());
                    if (null != jobSummary) {
                        // A final update becomes the job status and sets the timestamp. Other
                        // states are gathered as asset status, which syncDataToAgLogic posts
                        // separately.
                        if (jobUpdate.getState() == JobUpdate.State.COMPLETE || jobUpdate.getState() == JobUpdate.State.INCOMPLETE) {
                            jobSummary.setTimestamp(jobUpdate.getTimestamp().getTime());
                            jobSummary.setJobStatus(jobUpdate);
                        } else {
                            if (jobSummary.getAssetStatus() == null) {
                                jobSummary.setAssetStatus(new ArrayList<>());
                            }
                            jobSummary.getAssetStatus().add(jobUpdate);
                        }
                    }
                }
            }
            if (unSyncJobSummary.getLineItems() != null) {
                for (LineItem lineItem : unSyncJobSummary.getLineItems()) {
                    if (treeMap.get(lineItem.getWorkRecordId()) == null) {
                        treeMap.put(lineItem.getWorkRecordId(), new JobSummary());
                    }

                    JobSummary jobSummary = treeMap.get(lineItem.getWorkRecordId());
                    // The line item list is created on first use so that every line item of the
                    // record goes into one list.
                    if (null != jobSummary && jobSummary.getLineItems() == null) {
                        jobSummary.setLineItems(new ArrayList<>());
                    }

                    if (lineItem.getId().contains("tab_tab_")) {
                        lineItem.setGuid(lineItem.getId().replace("tab_tab_", ""));
                    } else {
                        lineItem.setGuid(lineItem.getWorkRecordId() +
                                "_" +
                                lineItem.getWorkOrderId() +
                                "_" +
                                lineItem.getId());
                    }

                    // The guid has been set above before the item is added, so every stored item
                    // carries its guid when submitted.
                    if (null != jobSummary) {
                        jobSummary.getLineItems().add(lineItem);
                    }
                }
            }

            if (unSyncJobSummary.getFieldAssessmentAnswerDBModels() != null) {
                for (FieldAssessmentAnswerDBModel fieldAssessmentAnswerDBModel : unSyncJobSummary.getFieldAssessmentAnswerDBModels()) {
                    if (treeMap.get(fieldAssessmentAnswerDBModel.getWorkRecordId()) == null) {
                        treeMap.put(fieldAssessmentAnswerDBModel.getWorkRecordId(), new JobSummary());
                    }
                    JobSummary jobSummary = treeMap.get(fieldAssessmentAnswerDBModel.getWorkRecordId());
                    if (null != jobSummary) {
                        // Only one assessment answer is kept per record; a later one replaces it.
                        jobSummary.setFieldAssessmentAnswerDBModel(fieldAssessmentAnswerDBModel);
                        jobSummary.setTimestamp(fieldAssessmentAnswerDBModel.getTimestamp());
                    }
                }
            }

            if(unSyncJobSummary.getObservations()!=null) {
                for (WorkRecordObservations observation : unSyncJobSummary.getObservations()) {
                    if (treeMap.get(observation.getWorkRecordId()) == null) {
                        treeMap.put(observation.getWorkRecordId(), new JobSummary());
                    }

                    JobSummary jobSummary = treeMap.get(observation.getWorkRecordId());
                    if (null != jobSummary) {
                        jobSummary.setObservations(observation);
                        jobSummary.setTimestamp(observation.getTimestamp().getTime());
                    }
                }
            }

            if (unSyncJobSummary.getComments() != null) {
                for (SelectedObservation selectedObservation : unSyncJobSummary.getComments()) {
                    if (treeMap.get(selectedObservation.getWorkRecordId()) == null) {
                        treeMap.put(selectedObservation.getWorkRecordId(), new JobSummary());
                    }
                    JobSummary jobSummary = treeMap.get(selectedObservation.getWorkRecordId());
                    if (null != jobSummary) {
                        jobSummary.setComment(selectedObservation.getObservationValue());
                        jobSummary.setTimestamp(selectedObservation.getTimestamp());
                    }
                }
            }
            if (unSyncJobSummary.getSignatures() != null) {
                for (SelectedObservation selectedObservation : unSyncJobSummary.getSignatures()) {
                    if (treeMap.get(selectedObservation.getWorkRecordId()) == null) {
                        treeMap.put(selectedObservation.getWorkRecordId(), new JobSummary());
                    }
                    JobSummary jobSummary = treeMap.get(selectedObservation.getWorkRecordId());
                    if (null != jobSummary) {
                        // The signature text is stored as bytes in the platform default charset,
                        // which is UTF-8 on Android.
                        jobSummary.setSignatureBytes(selectedObservation.getObservationValue().getBytes());
                        jobSummary.setTimestamp(selectedObservation.getTimestamp());
                    }
                }
            }
            if (unSyncJobSummary.getStatistics() != null) {
                for (WorkRecordStatistics workRecordStatistics : unSyncJobSummary.getStatistics()) {
                    if (treeMap.get(workRecordStatistics.getRecordId()) == null) {
                        treeMap.put(workRecordStatistics.getRecordId(), new JobSummary());
                    }
                    JobSummary jobSummary = treeMap.get(workRecordStatistics.getRecordId());
                    if (null != jobSummary) {
                        jobSummary.setStatistics(workRecordStatistics);
                        jobSummary.setTimestamp(workRecordStatistics.getTimestamp());
                    }
                }
            }
        }
        return treeMap;
    }

    /**
     * Stores the organisation preferences and refreshes observation types while keeping values the
     * user cached. The unit map is saved and passed to JobCompletionData only when present, and
     * the organisation id only when non-null.
     */
    private static void onOrganizationPreferencesReceived(Context context, OrganizationPreferences organizationPreferences) {
        if (organizationPreferences.getKeyUomMap() != null) {
            PreferencesUtils.putObject("standardUomMap", organizationPreferences.getKeyUomMap());
            JobCompletionData.getInstance().setKeyUomMap(organizationPreferences.getKeyUomMap());
        }

        AppUtils.storeOrganizationPreferences(context, organizationPreferences);
        if (organizationPreferences.getOrganizationId() != null) {
            PreferencesUtils.setOrgId(organizationPreferences.getOrganizationId());
        }
        // carry cached values over from the previously stored observation types
        List<ObservationType> oldObservationTypes = AgLogicDatabase.getInstance(context).retrieveObservationTypes();
        // The old types were read above before this removal; swapping the two steps would lose
        // every cached value.
        AgLogicDatabase.getInstance(context).removeAllObservationTypes();
        List<ObservationType> newObservationTypes = organizationPreferences.getObservationTypes();
        if (newObservationTypes != null) {
            for (ObservationType observationType : newObservationTypes) {
                ObservationType oldType = null;
                // Matches the old type by id with a linear search, which takes about n × m
                // comparisons for n new and m old types.
                for (ObservationType model : oldObservationTypes) {
                    if (model.getId().equals(observationType.getId())) {
                        oldType = model;
                        break;
                    }
                }
                // A type with no previous match starts with no cached value, a false custom flag
                // and no update time. A matched type keeps all three from its old copy.
                observationType.setCachedValue(oldType != null ? oldType.getCachedValue() : null);
                observationType.isCachedValueCustom = oldType != null && oldType.isCachedValueCustom;
                observationType.setUpdatedAt(oldType != null ? oldType.getUpdatedAt() : null);
                AgLogicDatabase.getInstance(context).addOrReplaceObservationType(observationType);
            }
        }
    }

    /**
     * Success path of one permission check. A null body counts as HTTP_NO_CONTENT, anything else
     * as HTTP_CREATED. The last reply of the batch decides between refreshToken and a plain work
     * order fetch, exactly as the error path does, and the follow-up starts before this key is
     * removed.
     */
    private void onOrgUserPermissionsResponse(final List<Integer> partnerShipEstablishResponse, final List<String> orgIds, final Context context, final String orgId, final Object requestKey, RefreshTokenResponse userPermissionsResponse) {
        if (userPermissionsResponse == null) {
            partnerShipEstablishResponse.add(HttpURLConnection.HTTP_NO_CONTENT);
        } else {
            partnerShipEstablishResponse.add(HttpURLConnection.HTTP_CREATED);
        }
        if (partnerShipEstablishResponse.size() == orgIds.size()) {
            if (partnerShipEstablishResponse.contains(HttpURLConnection.HTTP_CREATED)) {
                refreshToken(context);
            } else {
                retrieveListOfWorkOrders(context);
            }
        }
        Logger.log(Log.ERROR, "AgLogic", "orgUserPermissionsCall  response- " + orgId + " == " + requestKey);
        markComplete(requestKey);
    }

    /**
     * Stops polling, forgets all tracked keys so the next login can start a cycle at once, and
     * clears both job summary post managers. Callbacks of requests still in flight later call
     * markComplete with keys that are no longer in the set.
     */
    public void onLogOut() {
        stopRecurringWorkScheduleRetrieval();
        synchronized (requestsInProgress) {
            requestsInProgress.clear();
        }
        JobSummaryPostManager.getInstance().clearPendingRequest();
        OPCJobSummaryPostManager.getInstance().clearPendingRequest();
    }

    /**
     * Success path of one asset status post: it marks the update synced, forwards the raw response
     * to the optional callback, and restarts SyncManager once the job summary retry has finished
     * and the network is up.
     */
    private static void onJobStatusUpdatePosted(Context context, JobUpdate postedUpdate, Response.Listener callback, String response) {
        WorkTrackerDatabase.getInstance(context).markJobUpdateSynced(postedUpdate);
        if (callback != null) {
            callback.onResponse(response);
        }
        if (JobSummaryPostManager.getInstance().isRetryPendingRequestsComplete() && NetworkUtils.isNetworkAvailable(context)) {
            SyncManager.getInstance().start();
        }
    }

    /**
     * Adds the "select" placeholder to the fetched quantity units, removes tons and tonnes, and
     * stores the result both in preferences and in JobCompletionData. The guards and removals work
     * as in addSelectUoMOptionToShowInDropdown.
     */
    private static void onStandardUomReceived(com.dravotec.aglogic.data.nonuom.StandardUom standardUom) {
        Volume selectUoMString = new Volume();
        selectUoMString.setDisplayName(AgLogicApplication.context.getString(R.string.select_quantity_uom));

        Mass selectUoMStringMass = new Mass();
        selectUoMStringMass.setDisplayName(AgLogicApplication.context.getString(R.string.select_quantity_uom));

        if (!standardUom.getListMass().contains(selectUoMStringMass)) {
            Mass uomToRemoveMass = new Mass();
            uomToRemoveMass.setDisplayName(AgLogicApplication.context.getString(R.string.tons_cap));
            standardUom.getListMass().remove(uomToRemoveMass);

            uomToRemoveMass.setDisplayName(AgLogicApplication.context.getString(R.string.tonnes_cap));
            standardUom.getListMass().remove(uomToRemoveMass);

            standardUom.getListMass().add(0, selectUoMStringMass);
        }
        if (!standardUom.getListVolume().contains(selectUoMString)) {

            Volume uomToRemove = new Volume();
            uomToRemove.setDisplayName(AgLogicApplication.context.getString(R.string.tons_cap));
            standardUom.getListVolume().remove(uomToRemove);

            uomToRemove.setDisplayName(AgLogicApplication.context.getString(R.string.tonnes_cap));
            standardUom.getListVolume().remove(uomToRemove);

            standardUom.getListVolume().add(0, selectUoMString);
        }
        // The stored object is deleted before the new one is written, so the preference holds only
        // the latest list.
        PreferencesUtils.deleteObject("StandardUOM");
        PreferencesUtils.putObject("StandardUOM", standardUom);
        JobCompletionData.getInstance().setStandardUom(standardUom);
    }

    /**
     * Handles the unit map used when connected: merge all systems, add the placeholder, clear the
     * old preferences, store the new quantity and rate lists, then hand the quantity list to
     * JobCompletionData. Running deleteOldUoMs after addNewUoMs would wipe the new values.
     */
    private void onStandardUomMapReceived(StandardUomMap standardUomListMap) {
        StandardUomList standardUomList = buildSingleDataSet(standardUomListMap);
        addSelectUoMOptionToShowInDropdown(standardUomList);
        deleteOldUoMs();
        addNewUoMs(standardUomList);
        JobCompletionData.getInstance().setStandardUom(standardUomList.getQuantityUoM());
    }

    /**
     * Saves attachment metadata only when it is present and valid. The key is released in either
     * case, so a bad answer does not leave the cycle open.
     */
    private void onAttachmentDetailsReceived(Context context, String recordId, Object requestKey, AttachmentMetadata attachmentMetadata) {
        if (attachmentMetadata != null && attachmentMetadata.isValidAttachment()) {
            AgLogicDatabase.getInstance(context).saveAttachmentMetadata(attachmentMetadata, recordId);
        }
        markComplete(requestKey);
    }

    /**
     * The fetched entities are not stored here. The id is removed and recordUpdated forced to
     * true, so the final onWorkScheduleRetrieved reports an update whenever any drift watch
     * request succeeded.
     */
    private void onDriftWatchDataReceived(WorkRecord record, DriftWatchDataEntity[] driftWatchDataEntities) {
        driftWatchIds.remove(record.getWorkOrderId());
        recordUpdated = true;
        notifyUI();
    }

    /**
     * Applies the batch answer for one organisation. Only HTTP_OK entries with a work order and a
     * non-empty id change anything. Each local record of that order gets the order with its new
     * ETag, loses its old line items, has its update time set, and triggers an attachment metadata
     * fetch. All child requests start before this key is removed, so the cycle stays open.
     */
    private void onFetchOrdersResponse(Context context, String owningOrgId, Object requestKey, WorkOrderPostResponse[] responseData) {
        // Taken once, so every record updated by this answer gets the same last-update time.
        Date currentUTC = new Date();
        for (WorkOrderPostResponse response : responseData) {
            if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                WorkOrder workOrder = response.getWorkOrderDetails();
                if (workOrder == null || workOrder.getId().isEmpty()) {
                    continue;
                }
                workOrder.setETag(response.getEtag());
                List<WorkRecord> workRecords = AgLogicDatabase.getInstance(context).retrieveWorkRecordFromOrderId(workOrder.getId());
                if (workRecords != null && !workRecords.isEmpty()) {
                    for (WorkRecord workRecord : workRecords) {
                        // Line items for the record and order are deleted before the order is
                        // stored again, so items missing from the new order do not linger.
                        AgLogicDatabase.getInstance(context).deleteLineItemsByRecordIdAndOrderId(workRecord.getId(), workOrder.getId());
                        AgLogicDatabase.getInstance(context).addOrReplaceWorkOrder(workOrder, workRecord);
                        AgLogicDatabase.getInstance(context).updateWorkRecordLastUpdateTimestamp(workRecord.getId(), currentUTC);
                        retrieveAttachmentDetails(context, workOrder.getAttachmentId(), workRecord.getId());
                    }
                }

                List<String> modifiedEntities = response.getModifiedEntities();
                // Work sites are refetched only when the server lists "WORK_SITE" among the
                // modified entities. modifiedEntities must be non-null here.
                if (modifiedEntities.contains("WORK_SITE")) {
                    retrieveMultipleWorkSiteDetails(context, workOrder.getId(), owningOrgId);
                }
            }
        }
        Logger.log(Log.DEBUG, "Data Sync", "fetchOrders - success");
        markComplete(requestKey);
    }

    /**
     * Stores the fetched order for the record, then fetches its work sites and attachment
     * metadata. Both fetches start before markComplete, so the cycle stays open until they answer.
     */
    private void onWorkOrderDetailsReceived(Context context, WorkRecord workRecord, String workOrderId, Object requestKey, WorkOrder workOrderData) {
        if (workOrderData != null) {
            AgLogicDatabase.getInstance(context).addOrReplaceWorkOrder(workOrderData, workRecord);
            retrieveMultipleWorkSiteDetails(context, workOrderData.getId(), null);
            retrieveAttachmentDetails(context, workOrderData.getAttachmentId(), workRecord.getId());
        } else {
            // Fall back to the stored work order when it has no work sites yet.
            WorkOrder currentWorkOrder = AgLogicDatabase.getInstance(context).retrieveWorkOrder(workOrderId, workRecord.getId());
            if (currentWorkOrder != null && currentWorkOrder.getWorkSites().isEmpty()) {
                retrieveMultipleWorkSiteDetails(context, currentWorkOrder.getId(), null);
                retrieveAttachmentDetails(context, currentWorkOrder.getAttachmentId(), workRecord.getId());
            }
        }
        markComplete(requestKey);
    }

    /**
     * Stores the time captured by startRefreshCalls as the last request time, and only on success;
     * an error leaves the earlier value. The records are processed before this key is removed, so
     * any child fetch keeps the cycle open.
     */
    private void onWorkRecordsReceived(String currentUTCDateString, Context context, Object requestKey, WorkRecord[] workRecords) {
        PreferencesUtils.setLastRequestTimeStamp(currentUTCDateString);
        processWorkRecordResponse(context, workRecords);
        markComplete(requestKey);
    }

    /**
     * Updates the ETag, replaces the stored sites and registers each site's field with
     * PRORunIoTManager. A null answer still releases the key.
     */
    private void onWorkSitesReceived(Object requestKey, WorkSites workSites) {
        if (workSites != null) {
            workSites.updateETag();
            workSites.deleteAndSave();
            if (workSites.getWorkSites() != null) {
                for (WorkSite workSite : workSites.getWorkSites()) {
                    PRORunIoTManager.INSTANCE.addFields(workSite);
                }
            }
        }
        markComplete(requestKey);
    }

    /**
     * Sends one job update as an asset status post. A null update, an update that converts to a
     * null status, or an expired refresh token sends nothing and calls no callback. On success,
     * onJobStatusUpdatePosted marks the update synced.
     */
    public void postJobStatusUpdate(final Context context, final JobUpdate jobUpdate, final Response.Listener callback) {
        AssetStatus status = null;
        if (null != jobUpdate) {
            status = jobUpdate.convertToAssetStatus(context);
        }

        Logger.log(Log.DEBUG, "AgLogic", "Job update: " + jobUpdate + "\nAsset status: " + status);

        if (null == status || AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // After a failure, SyncManager is restarted too, but only when the job summary
                // retry has finished and the network is available, so a failure during a retry
                // does not start a second run.
                if (JobSummaryPostManager.getInstance().isRetryPendingRequestsComplete() && NetworkUtils.isNetworkAvailable(context)) {
                    SyncManager.getInstance().start();
                }
            }
        };

        final AgLogicPost request = ApiRequestFactory.createAssetStatusPost(
                context, status,
                response -> onJobStatusUpdatePosted(context, jobUpdate, callback, response),
                errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Posts each update on its own without a callback. A null context, a null array or an expired
     * token sends nothing.
     */
    public void postJobStatusUpdates(Context context, JobUpdate... updates) {
        if (context == null || updates == null ||
                AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }
        for (JobUpdate jobUpdate : updates) {
            postJobStatusUpdate(context, jobUpdate, null);
        }
    }

    /**
     * SNS version of postJobStatusUpdates with the same guards, one publish per update.
     */
    public void postJobStatusUpdatesToSNS(Context context, JobUpdate... updates) {
        if (context == null || updates == null ||
                AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }
        for (JobUpdate jobUpdate : updates) {
            postJobStatusUpdateToSNS(context, jobUpdate);
        }
    }

    /**
     * Publishes one update as a STATUS_UPDATE message through ProRunDataSyncManager's queue.
     * Updates that ProRunMapper cannot map (null message) are skipped.
     */
    public void postJobStatusUpdateToSNS(Context context, JobUpdate postedUpdate) {
        if (context == null || AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }

        StatusMessage statusMessage = ProRunMapper.getStatusMessage(postedUpdate);
        if (statusMessage != null) {
            SNSRequest request = new SNSRequest(new AWSMessage("STATUS_UPDATE", statusMessage), new AsyncHandler<PublishRequest, PublishResult>() {
                @Override
                public void onSuccess(PublishRequest request, PublishResult publishResult) {
                    // The update is marked synced by the message's timestamp, not by object, once
                    // the publish succeeds.
                    WorkTrackerDatabase.getInstance(context).markJobUpdateSynced(statusMessage.getTimeStamp());
                }

                // A failed publish marks nothing, so the update stays unsynced in the database.
                @Override
                public void onError(Exception e) { }
            });
            ProRunDataSyncManager.INSTANCE.addRequestInQueue(request, null);
        }
    }

    /**
     * Publishes every non-final status message of one summary. getStatusMessages must be non-null;
     * syncDataToOpcenter checks this before calling.
     */
    public void postJobStatusUpdateToSNS(Context context, OPCJobSummary jobSummary) {
        if (context == null || AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }
        for (StatusMessage statusMessage : jobSummary.getStatusMessages()) {
            SNSRequest request = new SNSRequest(new AWSMessage("STATUS_UPDATE", statusMessage), new AsyncHandler<PublishRequest, PublishResult>() {
                @Override
                public void onSuccess(PublishRequest request, PublishResult publishResult) {
                    WorkTrackerDatabase.getInstance(context).markJobUpdateSynced(statusMessage.getTimeStamp());
                }

                @Override
                public void onError(Exception e) { }
            });
            ProRunDataSyncManager.INSTANCE.addRequestInQueue(request, null);
        }
    }

    /**
     * Splits the fetched records into groups in the database through WorkRecordResponseProcessor,
     * then acts on the groups. When connected, the partnership step runs instead of the per-record
     * fetches. Otherwise new records are remembered and their orders fetched, and unassigned
     * records are only counted when the new-record group is absent, because the branches are
     * else-if.
     */
    private void processWorkRecordResponse(final Context context, final WorkRecord[] workRecords) {
        Map<String, List<WorkRecord>> recordMap = WorkRecordResponseProcessor
                .newInstance()
                .processWorkOrderResponse(AgLogicDatabase.getInstance(context), Arrays.asList(workRecords));

        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            setupPartnership(context);

        } else if (recordMap.get("Key_NewRecords") != null) {
            List<WorkRecord> newRecords = recordMap.get("Key_NewRecords");
            if (newRecords != null) {
                for (WorkRecord record : newRecords) {
                    String recordId = record.getId();
                    mRecordIds.add(recordId);
                    retrieveWorkOrderDetails(context, record.getWorkOrderId(), record);
                }
            }
        } else if (recordMap.get("Key_UnassignedOrders") != null) {
            // Unassigned record ids are only collected. They feed recordUpdated, and nothing here
            // deletes them.
            List<WorkRecord> newRecords = recordMap.get("Key_UnassignedOrders");
            if (newRecords != null) {
                for (WorkRecord record : newRecords) {
                    String recordId = record.getId();
                    deletedRecordIds.add(recordId);
                }
            }
        }
    }


    /*
     * Retrieves the additional metadata information of the work order's attachment.
     * @param attachmentId
     * @param recordId
     */
    private void retrieveAttachmentDetails(Context context, final String attachmentId, final String recordId) {
        // An empty attachment id means the order has no attachment, so no key is added and the
        // cycle is not extended.
        if (TextUtils.isEmpty(attachmentId) || context == null) {
            return;
        }

        final Object requestKey = new Object();
        markInProgress(requestKey);
        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.log(Log.ERROR, "AgLogic", "Problem retrieving attachment: " +
                        attachmentId, error);
                markComplete(requestKey);
                super.onErrorResponse(error);
            }
        };

        final AgLogicNetworkRequest<AttachmentMetadata> request = ApiRequestFactory.createAttachmentMetadataRequest(
                context, attachmentId, response -> onAttachmentDetailsReceived(context, recordId, requestKey, response), errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Asks the session provider to refresh and then immediately fetches the work orders; the fetch
     * does not wait for the refresh here.
     */
    private void refreshToken(final Context context) {
        AgLogicApplication.Companion.getSessionProvider().refreshSession();
        retrieveListOfWorkOrders(context);
    }

    /**
     * Deletes the record row through AgLogicDatabase; used when the record's work order cannot be
     * fetched.
     */
    private void removeWorkRecordFromDB(String recordId, Context context) {
        AgLogicDatabase.getInstance(context).removeWorkRecord(recordId);
    }

    /**
     * Requests field assessment questions on every refresh without a key, so the request neither
     * delays nor ends the cycle. Errors are logged.
     */
    private void retrieveFieldAssessmentQuestions(Context context) {
        if (context == null) {
            return;
        }

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                Logger.log(Log.ERROR, "AgLogic", "Problem retrieving field assessment questions: ", error);
            }
        };

        AgLogicNetworkRequest<FieldAssessmentQuestionResponse> request = ApiRequestFactory.createFieldAssessmentQuestionRequest(context,
                fieldAssessmentQuestionResponse -> {
                    // the response is not stored
                }, errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Fetches all landmarks, untracked by the key set; onLandmarks replaces the stored set on
     * success.
     */
    private void retrieveLandmarks(Context context) {
        if (context == null) {
            return;
        }

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        };

        final AgLogicNetworkRequest<Landmark[]> request = ApiRequestFactory.createLandmarksRequest(
                context,
                response -> onLandmarks(context, response),
                errorListener);
        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Asks the server for changes to every order that local records refer to, grouped by owning
     * organisation. Each organisation gets one fetchOrders call and one fetchProducts call. With
     * no such records nothing is sent. The database call must return a non-null list.
     */
    private void retrieveListOfWorkOrders(final Context context) {
        if (context == null) {
            return;
        }

        List<WorkRecord> workOrders = AgLogicDatabase.getInstance(context).retrieveWorkRecordsForOrderApi();

        if (!workOrders.isEmpty()) {

            List<WorkOrderPostRequest> orderDatas = new ArrayList<>();
            HashMap<String, List<WorkOrderPostRequest>> workOrdersByOwningOrg = new HashMap<>();
            for (WorkRecord workOrder : workOrders) {
                String owningOrgId = workOrder.getWorkOrderOwningOrgId();
                // Grouping example: records of orders o1 and o2 in organisation A and o3 in B give
                // A → [o1, o2] and B → [o3], so two order posts and two product checks follow. A
                // null organisation id forms its own group.
                if (!workOrdersByOwningOrg.containsKey(owningOrgId)) {
                    workOrdersByOwningOrg.put(owningOrgId, new ArrayList<WorkOrderPostRequest>());
                }

                // Each order is sent with its stored ETag, so the server can tell which orders
                // changed since the last fetch.
                workOrdersByOwningOrg.get(owningOrgId).add(new WorkOrderPostRequest(workOrder.getWorkOrderId(), AgLogicDatabase.getInstance(context).getETagFromOrderId(workOrder.getWorkOrderId())));
                orderDatas.add(new WorkOrderPostRequest(workOrder.getWorkOrderId(), AgLogicDatabase.getInstance(context).getETagFromOrderId(workOrder.getWorkOrderId())));
            }

            for (Map.Entry<String, List<WorkOrderPostRequest>> entry : workOrdersByOwningOrg.entrySet()) {
                fetchOrders(context, entry.getValue(), entry.getKey());
                fetchProducts(entry.getKey());
            }
        }
    }

    /**
     * Fetches every work site of one order. The owning organisation id may be null, which the two
     * callers in this file do pass. An empty order id adds no key.
     */
    private void retrieveMultipleWorkSiteDetails(Context context, final String orderId, final String owningOrgId) {
        if (TextUtils.isEmpty(orderId) || context == null) {
            return;
        }

        final Object requestKey = new Object();
        markInProgress(requestKey);
        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.log(Log.ERROR, "AgLogic", "Problem retrieving work site: " + orderId, error);
                markComplete(requestKey);
                super.onErrorResponse(error);
            }
        };

        final AgLogicNetworkRequest<WorkSites> request = ApiRequestFactory
                .createMultipleWorkSiteRequest(
                        context, orderId, owningOrgId,
                        response -> onWorkSitesReceived(requestKey, response), errorListener);
        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Fetches the work order of a newly received record. workRecord must be non-null because its
     * id is read in the guard. An empty order or record id skips the request without adding a key.
     */
    private void retrieveWorkOrderDetails(final Context context, final String workOrderId, final WorkRecord workRecord) {

        if (TextUtils.isEmpty(workOrderId) || TextUtils.isEmpty(workRecord.getId()) || context == null) {
            return;
        }

        final Object requestKey = new Object();
        markInProgress(requestKey);
        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Drop the work record locally when its work order cannot be retrieved.
                removeWorkRecordFromDB(workRecord.getId(), context);
                // Removing the id keeps a dropped record from counting as an update in
                // markComplete.
                mRecordIds.remove(workRecord.getId());

                markComplete(requestKey);
                Logger.log(Log.ERROR, "AgLogic", "Problem retrieving work order: " + workOrderId, error);
                super.onErrorResponse(error);
            }
        };

        final AgLogicNetworkRequest<WorkOrder> request
                = ApiRequestFactory.createWorkOrderRequest(context, workOrderId, workRecord.getId(),
                response -> onWorkOrderDetailsReceived(context, workRecord, workOrderId, requestKey, response),
                errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Starts a refresh cycle by fetching the work records. Nothing happens while a cycle is still
     * open. Both id sets are recreated first, so the counts describe only this cycle.
     */
    private void retrieveWorkSchedule(final Context context, String currentUTCTimeString) {
        if (context == null || !isWorkScheduleRetrievalComplete()) {
            return;
        }

        mRecordIds = new HashSet<>();
        deletedRecordIds = new HashSet<>();


        final Object requestKey = new Object();
        // The key is added before listeners hear about the start and before the request runs, so
        // any check from a listener already sees the cycle as running.
        markInProgress(requestKey);

        List<WorkScheduleListener> listenerSnapshot = new ArrayList<>(listeners);
        for (final WorkScheduleListener listener : listenerSnapshot) {
            listener.onWorkScheduleRetrievalStarted();
        }

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                markComplete(requestKey);
                Logger.log(Log.ERROR, "AgLogic", "Problem retrieving work records",
                        error);
                super.onErrorResponse(error);
            }
        };

        final AgLogicNetworkRequest<WorkRecord[]> request
                = ApiRequestFactory.createWorkRecordRequest(context,
                response -> onWorkRecordsReceived(currentUTCTimeString, context, requestKey, response), errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Resends every unsynced worker position as its own post and starts SyncManager once all of
     * them have answered, by success or error. Nothing is sent while the refresh token is expired.
     */
    @SuppressLint("DefaultLocale")
    public static void retryPendingAssetLocationPosts(Context context) {
        if (AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }

        final List<WorkerPosition> unsyncedWorkerPositions
                = WorkTrackerDatabase.getInstance(context).retrieveUnsyncedWorkerPositions(false);
        if (null == unsyncedWorkerPositions || unsyncedWorkerPositions.isEmpty()) {
            Logger.log(Log.DEBUG, "AgLogic", "No pending asset location posts to retry.");
            return;
        }

        Logger.log(Log.DEBUG, "AgLogic", String.format("Retrying %d asset location posts",
                unsyncedWorkerPositions.size()));

        // Positions still in flight. Success and error both remove their entry, and whichever
        // callback empties the set starts SyncManager.
        final HashSet<WorkerPosition> locationRequests = new HashSet<>();
        for (final WorkerPosition unsyncedPosition : unsyncedWorkerPositions) {
            final AgLogicErrorListener errorListener = new AgLogicErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    super.onErrorResponse(error);
                    locationRequests.remove(unsyncedPosition);
                    if (locationRequests.isEmpty()) {
                        SyncManager.getInstance().start();
                    }
                }
            };
            final AgLogicPost request =
                    ApiRequestFactory.createAssetLocationPost(context, unsyncedPosition
                            , response -> onAssetLocationPosted(locationRequests, unsyncedPosition, context, response),
                            errorListener);

            errorListener.setAgLogicRequest(request);
            // The position is added before the request runs, so its callback always finds an entry
            // to remove and the set cannot empty before all posts are issued.
            locationRequests.add(unsyncedPosition);
            request.executeRequest(context);
        }
    }

    /**
     * SNS path for locations: queues all unsynced location messages in one call, then also retries
     * the status data, whether or not any locations were pending.
     */
    public static void retryPendingAssetLocationToSNS(Context context) {
        if (AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }
        List<AssetLocationMessage> workerPositions =
                WorkTrackerDatabase.getInstance(context).retrieveUnsyncedWorkerPositionMessages(false);
        if (workerPositions != null && !workerPositions.isEmpty()) {
            ProRunDataSyncManager.INSTANCE.addLocationMessagesToQueue(workerPositions);
        }
        retryPendingAssetStatusPosts(context);
    }

    /**
     * Gathers every kind of unsynced record data and hands it to the connected (SNS) or REST
     * submission path. It returns early while the matching retry manager is busy, when REST has no
     * network, when the refresh token is expired, or when nothing is pending.
     */
    @SuppressLint("DefaultLocale")
    public static void retryPendingAssetStatusPosts(final Context context) {
        // When connected, only the OPC post manager is checked, because publishing goes through
        // the SNS queue; the REST path also needs a network.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            if (!OPCJobSummaryPostManager.getInstance().isRetryPendingRequestsComplete()) {
                return;
            }
        } else if (!JobSummaryPostManager.getInstance().isRetryPendingRequestsComplete() || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }

        if (AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired()) {
            return;
        }

        final List<JobUpdate> pendingUpdates;
        final List<WorkRecordObservations> pendingObservation;
        final List<SelectedObservation> pendingComments;
        final List<SelectedObservation> pendingSignatures;
        final List<WorkRecordAdjustments> pendingAdjustments;
        final List<WorkRecordStatistics> pendingStatistics;
        final List<FieldAssessmentAnswerDBModel> fieldAssessmentAnswerDBModelList;
        final List<LineItem> pendingLineItems;

        pendingUpdates = WorkTrackerDatabase.getInstance(context).retrieveUnsyncedJobUpdates();
        pendingObservation = AgLogicDatabase.getInstance(context).retrieveUnsyncedObservations();
        pendingComments = AgLogicDatabase.getInstance(context).retrieveUnsyncedWorkRecordComments();
        pendingSignatures = AgLogicDatabase.getInstance(context).retrieveUnsyncedWorkRecordSignatures();
        pendingAdjustments = AgLogicDatabase.getInstance(context).retrieveUnsyncedWorkRecordAdjustments();
        pendingStatistics = AgLogicDatabase.getInstance(context).retrieveUnsyncedWorkRecordStatistics();
        fieldAssessmentAnswerDBModelList = AgLogicDatabase.getInstance(context).retrieveFieldAssessmentAnswer();
        pendingLineItems = AgLogicDatabase.getInstance(context).retrieveUnsyncedLineItem();

        // set area completed on the pending updates
        for (JobUpdate jobUpdate : pendingUpdates) {
            // Each update gets the first non-null observed area of its record, or 0.
            // pendingUpdates must be non-null, because this loop and the check below use it
            // without a null test.
            jobUpdate.setAreaCompleted(getAreaCompleted(jobUpdate.getRecordId(), pendingObservation));
        }

        // Every other list may be null and counts as empty here. Only when all eight sources are
        // empty does the method return without sending.
        if (pendingUpdates.isEmpty() &&
                (pendingObservation == null || pendingObservation.isEmpty()) &&
                (pendingComments == null || pendingComments.isEmpty()) &&
                (pendingSignatures == null || pendingSignatures.isEmpty()) &&
                (pendingAdjustments == null || pendingAdjustments.isEmpty()) &&
                (fieldAssessmentAnswerDBModelList == null || fieldAssessmentAnswerDBModelList.isEmpty()) &&
                (pendingLineItems == null || pendingLineItems.isEmpty()) &&
                (pendingStatistics == null || pendingStatistics.isEmpty())) {

            Logger.log(Log.DEBUG, "AgLogic", "No pending asset status posts to retry.");
            return;
        }

        // The same gate is checked again after the database reads, so a retry that became busy
        // while they ran returns here instead of starting a second submission.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            if (!OPCJobSummaryPostManager.getInstance().isRetryPendingRequestsComplete()) {
                return;
            }
        } else if (!JobSummaryPostManager.getInstance().isRetryPendingRequestsComplete() || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }

        Logger.log(Log.DEBUG, "AgLogic", String.format("Retrying %d asset status posts",
                pendingUpdates.size() + (pendingObservation == null ? 0 : pendingObservation.size()) +
                        (pendingComments == null ? 0 : pendingComments.size()) +
                        (pendingSignatures == null ? 0 : pendingSignatures.size()) +
                        (pendingLineItems == null ? 0 : pendingLineItems.size()) +
                        (pendingAdjustments == null ? 0 : pendingAdjustments.size()) +
                        (fieldAssessmentAnswerDBModelList == null ? 0 : fieldAssessmentAnswerDBModelList.size()) +
                        (pendingStatistics == null ? 0 : pendingStatistics.size())));
        // Bundles all eight lists, adjustments included, into one object for the chosen path to
        // regroup by record.
        UnSyncJobSummary unSyncJobSummary = new UnSyncJobSummary();
        unSyncJobSummary.setUpdates(pendingUpdates);
        unSyncJobSummary.setLineItems(pendingLineItems);
        unSyncJobSummary.setObservations(pendingObservation);
        unSyncJobSummary.setAdjustments(pendingAdjustments);
        unSyncJobSummary.setStatistics(pendingStatistics);
        unSyncJobSummary.setComments(pendingComments);
        unSyncJobSummary.setSignatures(pendingSignatures);
        unSyncJobSummary.setFieldAssessmentAnswerDBModels(fieldAssessmentAnswerDBModelList);
        // When connected but no user is available, nothing is sent in this pass and the data stays
        // unsynced.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            if(OAuthTokens.isUserAvailable()) {
                syncDataToOpcenter(unSyncJobSummary);
            }
        } else {
            syncDataToAgLogic(unSyncJobSummary);
        }
    }


    /**
     * Retries status data first, then worker locations, then attachment files; each step applies
     * its own guards independently.
     */
    public static void retryPendingNetworkRequests(Context context) {
        retryPendingAssetStatusPosts(context);
        retryPendingAssetLocationPosts(context);
        retryPendingAttachmentPosts(context);
    }

    /**
     * When some records need a partnership, their returned ids are used as organisation ids for
     * permission checks, and the work order fetch follows once all checks answer. Otherwise the
     * fetch runs at once.
     */
    private void setupPartnership(Context context){
        List<String> workOrders = AgLogicDatabase.getInstance(context).retrieveWorkRecordsForAutoPartnerShip();
        if (!workOrders.isEmpty()) {
            addUserToOrganization(context, workOrders);
        } else {
            retrieveListOfWorkOrders(context);
        }
    }

    /**
     * Cancels the pending polling run. Clearing the runnable lets
     * startRecurringWorkScheduleRetrieval schedule again later.
     */
    private void stopRecurringWorkScheduleRetrieval() {
        if (mWorkScheduleRetrievalRunnable == null) {
            return;
        }

        mHandler.removeCallbacks(mWorkScheduleRetrievalRunnable);
        mWorkScheduleRetrievalRunnable = null;
        Logger.log(Log.DEBUG, "AgLogic", "Cancelled periodic work schedule retrieval.");
    }

    /**
     * REST submission: for each record, the non-final status updates are posted one by one, then
     * the whole summary goes to JobSummaryPostManager with the summary's timestamp.
     */
    private static void syncDataToAgLogic(UnSyncJobSummary unSyncJobSummary) {
        for (Map.Entry<String, JobSummary> entry : getUnSyncJobSummary(unSyncJobSummary).entrySet()) {
            JobSummary jobSummary = entry.getValue();
            jobSummary.setRecordId(entry.getKey());

            if (jobSummary.getAssetStatus() != null && !jobSummary.getAssetStatus().isEmpty()) {
                WorkOrderManager.getInstance().postJobStatusUpdates(AgLogicApplication.context,
                        jobSummary.getAssetStatus().toArray(new JobUpdate[jobSummary.getAssetStatus().size()]));
            }
            JobSummaryPostManager.getInstance().startJobSummarySubmission(AgLogicApplication.context, jobSummary, jobSummary.getTimestamp());
        }
    }

    /**
     * Connected submission: for each record, non-final status messages are published one by one,
     * then the summary goes to OPCJobSummaryPostManager.
     */
    private static void syncDataToOpcenter(UnSyncJobSummary unSyncJobSummary) {
        for (Map.Entry<String, OPCJobSummary> entry : getOPCJobSummary(unSyncJobSummary).entrySet()) {
            OPCJobSummary jobSummary = entry.getValue();
            jobSummary.setRecordId(entry.getKey());
            if (jobSummary.getStatusMessages() != null && !jobSummary.getStatusMessages().isEmpty()) {
                WorkOrderManager.getInstance().postJobStatusUpdateToSNS(AgLogicApplication.context, jobSummary);
            }
            OPCJobSummaryPostManager.getInstance().startJobSummarySubmission(AgLogicApplication.context, jobSummary);
        }
    }

    /**
     * Releases one key. When that empties the set, the cycle is over: recordUpdated is set from
     * the two id sets, drift watch data is requested (which in turn leads to notifyUI), and the
     * outcome is logged. A null key is ignored.
     */
    @SuppressLint("DefaultLocale")
    private void markComplete(Object requestKey) {
        if (null == requestKey) {
            return;
        }

        synchronized (requestsInProgress) {
            requestsInProgress.remove(requestKey);
        }

        // While any key remains, nothing else happens, so listeners hear about the cycle only
        // once, after its last tracked request.
        if (!isWorkScheduleRetrievalComplete()) {
            return;
        }

        // Example: two new records and no unassigned ones give true; two empty or null sets give
        // false.
        recordUpdated = mRecordIds != null && !mRecordIds.isEmpty()
                || deletedRecordIds != null && !deletedRecordIds.isEmpty();
        retrieveDriftWatchData();
        if (mRecordIds != null && !mRecordIds.isEmpty()) {
            Logger.log(Log.DEBUG, "AgLogic", String.format
                    ("Number of work schedule updates: %d", mRecordIds.size()));
        } else {
            Logger.log(Log.DEBUG, "AgLogic", "No work schedule updates!");
        }
    }

    /**
     * Registers a key so that isWorkScheduleRetrievalComplete reports false until markComplete
     * removes it; a null key is ignored.
     */
    private void markInProgress(Object requestKey) {
        if (null == requestKey) {
            return;
        }

        synchronized (requestsInProgress) {
            requestsInProgress.add(requestKey);
        }
    }

    /**
     * True when the database holds a current work record.
     */
    public static boolean isJobInProgress() {
        boolean isJobInProgress = false;
        WorkRecord record = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveCurrentWorkRecord();
        if (record != null) {
            isJobInProgress = true;
        }
        return isJobInProgress;
    }

    /**
     * True when any status data, location, attachment or field assessment answer is still waiting
     * to be sent.
     */
    public static boolean hasPendingNetworkRequests(Context context) {
        return getNumPendingAssetStatusPosts(context) > 0 ||
                getNumPendingAssetLocationPosts(context) > 0 ||
                getNumPendingAttachmentPosts(context) > 0 ||
                getNumPendingFieldAssessmentPosts(context) > 0;
    }

    /**
     * Starts navigation from the latest stored worker position, or with a null origin when none is
     * stored.
     */
    public static void navigateToMap(LatLng latLng) {
        WorkerPosition workerPosition = WorkTrackerDatabase.getInstance(AgLogicApplication.context).retrieveLatestWorkerPosition();
        LatLng origin = null;
        if (workerPosition != null) {
            origin = workerPosition.getLatLng();
        }
        AppUtils.launchNavigation(origin, latLng, AgLogicApplication.context);
    }

    /**
     * Passes a null origin, so AppUtils.launchNavigation decides where to start.
     */
    public static void navigateToMapFromCurrentLoc(LatLng latLng) {
        AppUtils.launchNavigation(null, latLng, AgLogicApplication.context);
    }

    /**
     * Reads the same eight sources as retryPendingAssetStatusPosts and reports whether any of them
     * holds an item; null lists count as empty.
     */
    public static Boolean isUnSyncJobSummeryAvailable() {
        List<JobUpdate> pendingUpdates = WorkTrackerDatabase.getInstance(AgLogicApplication.context).retrieveUnsyncedJobUpdates();
        List<WorkRecordObservations> pendingObservation = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveUnsyncedObservations();
        List<SelectedObservation> pendingComments = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveUnsyncedWorkRecordComments();
        List<SelectedObservation> pendingSignatures = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveUnsyncedWorkRecordSignatures();
        List<WorkRecordAdjustments> pendingAdjustments = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveUnsyncedWorkRecordAdjustments();
        List<WorkRecordStatistics> pendingStatistics = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveUnsyncedWorkRecordStatistics();
        List<FieldAssessmentAnswerDBModel> fieldAssessmentAnswerDBModelList = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveFieldAssessmentAnswer();
        List<LineItem> pendingLineItems = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveUnsyncedLineItem();

        if ((pendingUpdates != null && !pendingUpdates.isEmpty()) ||
                (pendingObservation != null && !pendingObservation.isEmpty()) ||
                (pendingComments != null && !pendingComments.isEmpty()) ||
                (pendingSignatures != null && !pendingSignatures.isEmpty()) ||
                (pendingAdjustments != null && !pendingAdjustments.isEmpty()) ||
                (fieldAssessmentAnswerDBModelList != null && !fieldAssessmentAnswerDBModelList.isEmpty()) ||
                (pendingLineItems != null && !pendingLineItems.isEmpty()) ||
                (pendingStatistics != null && !pendingStatistics.isEmpty())) {
            return true;
        }

        Logger.log(Log.DEBUG, "AgLogic", "No pending asset status posts to retry.");
        return false;
    }

    /**
     * Clears both preference keys that addNewUoMs writes.
     */
    private void deleteOldUoMs() {
        PreferencesUtils.deleteObject("StandardUOM");
        PreferencesUtils.deleteObject("StandardUOMForRate");
    }

    /**
     * Requests drift watch data for every work record that has a map location, once a drift watch
     * token exists. Every branch that starts no request calls notifyUI directly, so listeners are
     * always told when a cycle ends.
     */
    public void retrieveDriftWatchData() {
        if (AppUtils.isDriftWatchTokenExist()) {
            List<WorkRecord> driftWatchWorkRecords = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveAllWorkRecords();
            if (driftWatchWorkRecords != null && !driftWatchWorkRecords.isEmpty()) {
                // A new set per run, so ids from an earlier run do not block notifyUI.
                driftWatchIds = new HashSet<>();
                double driftWatchInterval = AppUtils.convertMilesToMeters(AppUtils.retrieveOrganizationPreferences(AgLogicApplication.context).getDriftWatchProximityDistance());
                // Offsetting a corner diagonally by √2 × d moves it about d north and d east (or
                // south and west). For example, a conversion result of 1000 m gives about 1414 m
                // along the diagonal.
                minimum_drift_watch_proximity = (Math.sqrt(2) * driftWatchInterval);
                boolean hasDateDriftWatchData = false;
                for (WorkRecord record : driftWatchWorkRecords) {
                    LatLng[] region = getRegionBoundFor(record);
                    if (region != null) {
                        driftWatchIds.add(record.getWorkOrderId());
                        callDriftWatchRequest(record, region);
                        hasDateDriftWatchData = true;
                    } else {
                        // A record without a location drops its cached drift data, stored under
                        // "DriftData" followed by the order id.
                        AppUtils.removeObject("DriftData" + record.getWorkOrderId());
                    }
                }
                // No request was started, so nothing would ever call notifyUI unless it is called
                // here.
                if (!hasDateDriftWatchData) {
                    notifyUI();
                }
            } else {
                // With no records at all, every cached drift data file is deleted before the UI is
                // told.
                AppUtils.deleteFileWithPrefix("DriftData");
                notifyUI();
            }
        } else {
            notifyUI();
        }
    }

    /**
     * Fetches the product list of one owning organisation only when no non-empty cached list
     * exists. The fetch is tracked, so it keeps the current refresh cycle open until it answers.
     */
    public void fetchProducts(String owningOrgId) {

        // The cache key is the fixed prefix followed by the organisation id, for example
        // "LineOfItemObjOpCenter42" for organisation 42.
        String prefrencekey = String.format("%s%s", "LineOfItemObjOpCenter", owningOrgId);
        OPCProduct[] opcProducts = PreferencesUtils.getObject(prefrencekey, OPCProduct[].class);
        if (opcProducts == null || opcProducts.length == 0) {
            final Object requestKey = new Object();
            markInProgress(requestKey);

            final AgLogicErrorListener request = new AgLogicErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    markComplete(requestKey);
                    Logger.log(Log.ERROR, "AgLogic", "Problem retrieving work order: retrieveListOfWorkOrders " + error);
                    super.onErrorResponse(error);
                }
            };

            ApiRequestFactory.INSTANCE.createRequestToFetchOPCProductList(AgLogicApplication.context, owningOrgId, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    // The listener is untyped, so the response is cast here. An answer without
                    // products leaves the cache unchanged, and the key is released either way.
                    OPCProductsResponse opcProductsResponse = (OPCProductsResponse) response;
                    if (null != opcProductsResponse && opcProductsResponse.getProducts() != null) {
                        PreferencesUtils.deleteObject(prefrencekey);
                        PreferencesUtils.putObject(prefrencekey, opcProductsResponse.getProducts());
                    }
                    markComplete(requestKey);
                }
            }, request).executeRequest(AgLogicApplication.context);
        }
    }

    /**
     * Fetches the standard units used on the REST path, untracked by the key set;
     * onStandardUomReceived stores them.
     */
    public void fetchStandardUOM() {

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        };

        final AgLogicNetworkRequest<com.dravotec.aglogic.data.nonuom.StandardUom> request = ApiRequestFactory.createStandardUOMRequest(AgLogicApplication.context,
                response -> onStandardUomReceived(response),
                errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(AgLogicApplication.context);

    }

    // Requests the standard UoM mappings from Operations Center.
    public void fetchStandardUOMFromOPC() {

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
            }
        };

        // onStandardUomMapReceived merges the systems and stores them; errors only go through the
        // base listener.
        final AgLogicNetworkRequest<StandardUomMap> request = ApiRequestFactory.createStandardUoMMappingRequestForOPC(AgLogicApplication.context,
                response -> onStandardUomMapReceived(response),
                errorListener);

        errorListener.setAgLogicRequest(request);
        request.executeRequest(AgLogicApplication.context);

    }

    /**
     * Returns the northeast and southwest corners of the box around all located sites of a record,
     * each pushed outward by minimum_drift_watch_proximity, or null when no site has a location.
     * The record must have a work order with a non-null site list.
     */
    public LatLng[] getRegionBoundFor(WorkRecord workRecord) {
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        boolean isBoundayDownloaded = false;
        for (WorkSite workSite : workRecord.getWorkOrder().getWorkSites()) {
            LatLng coordinate = getCoordinate(workSite.getFieldEntryPoint(), workSite.getFieldShape());
            if (coordinate != null) {
                isBoundayDownloaded = true;
                latLngBounds.include(coordinate);
            }
        }
        if (isBoundayDownloaded) {
            // Bearing 45° moves the northeast corner toward the northeast and 225° moves the
            // southwest corner toward the southwest, so the box grows on every side.
            return new LatLng[]{
                    SphericalUtil.computeOffset(latLngBounds.build().northeast, minimum_drift_watch_proximity, 45),
                    SphericalUtil.computeOffset(latLngBounds.build().southwest, minimum_drift_watch_proximity, 225)
            };
        }
        return null;
    }

    /**
     * True while any drift watch request for the current run is outstanding.
     */
    private boolean isDriftWatchDataRetrievalIsInProgress() {
        return ((driftWatchIds != null) && driftWatchIds.size() > 0);
    }

    /**
     * True when no tracked request is outstanding; reads the set under its lock.
     */
    public boolean isWorkScheduleRetrievalComplete() {
        synchronized (requestsInProgress) {
            return requestsInProgress.isEmpty();
        }
    }

    /**
     * Reports the cycle result only when no drift watch request is pending. While requests are
     * pending, only startDownloadingAttachments is called, and it returns early for the same
     * reason, so the last drift watch callback is the one that both reports and downloads.
     */
    private void notifyUI() {
        if (!isDriftWatchDataRetrievalIsInProgress()) {
            List<WorkScheduleListener> listenerSnapshot = new ArrayList<>(listeners);
            for (final WorkScheduleListener listener : listenerSnapshot) {
                listener.onWorkScheduleRetrieved(recordUpdated);
            }
            startDownloadingAttachments(AgLogicApplication.context);
        } else {
            startDownloadingAttachments(AgLogicApplication.context);
        }
    }

    /**
     * Copies the listener list first so that listeners may remove themselves while being called.
     */
    private void onLandmarkDataAvailable() {
        List<LandmarkRequestListener> landmarkListenerSnapshot = new ArrayList<>(landmarkRequestListeners);
        for (final LandmarkRequestListener listener : landmarkListenerSnapshot) {
            listener.onLandmarkDataRetrieved();
        }
    }

    /**
     * Replaces the cached tender data file and notifies listeners only after the write succeeded.
     */
    private void onTenderDataReceived(Context context, Object response) {
        try {
            AppUtils.deleteFileWithName(context, "TenderData.ser");
            AppUtils.writeObject(context, "TenderData", response);
            onTenderDataAvailable();
        } catch (IOException e) {
            // tender data is left uncached when writing fails
        }
    }

    /**
     * Calls each tender listener on a copy of the list.
     */
    private void onTenderDataAvailable() {
        List<TenderRequestListener> landmarkListenerSnapshot = new ArrayList<>(tenderRequestListener);
        for (final TenderRequestListener listener : landmarkListenerSnapshot) {
            listener.onTenderDataRetrieved();
        }
    }

    /**
     * Duplicate registrations are ignored, so each listener is called once per event.
     */
    public void addLandmarkListener(LandmarkRequestListener listener) {
        if (landmarkRequestListeners.contains(listener)) {
            return;
        }

        landmarkRequestListeners.add(listener);
    }

    /**
     * Duplicate registrations are ignored.
     */
    public void addTenderListener(TenderRequestListener listener) {
        if (tenderRequestListener.contains(listener)) {
            return;
        }

        tenderRequestListener.add(listener);
    }

    /**
     * Null and duplicate listeners are ignored.
     */
    public void addWorkScheduleListener(WorkScheduleListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }

        listeners.add(listener);
    }

    public void removeLandmarkListener(LandmarkRequestListener listener) {
        landmarkRequestListeners.remove(listener);
    }

    public void removeTenderListener(TenderRequestListener listener) {
        tenderRequestListener.remove(listener);
    }

    public void removeWorkScheduleListener(WorkScheduleListener listener) {
        listeners.remove(listener);
    }

    /**
     * Fetches organisation preferences without a key, so the cycle does not wait for it; a null
     * context sends nothing.
     */
    public void retrieveOrganizationPreferences(final Context context) {
        if (context == null) {
            return;
        }

        final AgLogicErrorListener errorListener = new AgLogicErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                Logger.log(Log.ERROR, "AgLogic", "Problem retrieving organization preferences: ", error);
            }
        };

        final AgLogicNetworkRequest<OrganizationPreferences> request
                = ApiRequestFactory.createOrganizationPreferencesRequest(
                context, organizationPreferences -> onOrganizationPreferencesReceived(context, organizationPreferences), errorListener);
        errorListener.setAgLogicRequest(request);
        request.executeRequest(context);
    }

    /**
     * Schedules startRefreshCalls to run now and then again every
     * Constants.SCHEDULE_POLLING_INTERVAL milliseconds until stopRecurringWorkScheduleRetrieval. A
     * second call while polling is scheduled does nothing.
     */
    public void startRecurringWorkScheduleRetrieval(final Context context) {
        if (mWorkScheduleRetrievalRunnable != null) {
            return;
        }

        mWorkScheduleRetrievalRunnable = new Runnable() {

            @Override
            @SuppressLint("DefaultLocale")
            public void run() {
                // The next run is scheduled after startRefreshCalls returns. The network calls are
                // asynchronous, so the interval does not wait for them, but startRefreshCalls
                // skips a run whose cycle is still open.
                startRefreshCalls(context);
                mHandler.postDelayed(this, Constants.SCHEDULE_POLLING_INTERVAL);
                Logger.log(Log.DEBUG, "AgLogic", String.format("Work schedule retrieval will occur in %d milliseconds",
                        Constants.SCHEDULE_POLLING_INTERVAL));
            }
        };

        // The no-argument Handler binds to the calling thread's Looper and throws on a thread
        // without one, so the first start must come from a looper thread.
        if (mHandler == null) {
            mHandler = new Handler();
        }

        mHandler.post(mWorkScheduleRetrievalRunnable);
    }

    /**
     * Starts all refresh requests unless a cycle is open, the refresh token is expired or the
     * network is down. Only the work schedule request and its children are tracked; the other
     * requests run alongside it. The REST path also loads standard units, landmarks and tenders,
     * while the connected path loads the unit map.
     */
    public void startRefreshCalls(Context context) {
        if (!isWorkScheduleRetrievalComplete() ||
                AgLogicApplication.Companion.getSessionProvider().isRefreshTokenExpired() || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }

        retrieveOrganizationPreferences(context);
        retrieveWorkSchedule(context, AppUtils.convertDateToTimestamp(new Date()));
        retrieveFieldAssessmentQuestions(context);
        if (!PreferencesUtils.isConnectedWithOpsCenter()) {
            fetchStandardUOM();
            retrieveLandmarks(context);
            fetchTendersLocationsForApplicator(context);
        } else {
            fetchStandardUOMFromOPC();
        }
    }

    /**
     * Starts prescription file downloads only after the refresh cycle and the drift watch run have
     * both finished. With no records holding attachments, or with no file left to download,
     * WorkRecordAttachmentDownloadManager.prescriptionDialogShown is called. When records exist,
     * the download is started even if that call was made.
     */
    public void startDownloadingAttachments(Context context) {
        if (!isWorkScheduleRetrievalComplete() || isDriftWatchDataRetrievalIsInProgress()) {
            return;
        }
        List<WorkRecord> workRecordList = AgLogicDatabase.getInstance(context).retrieveAllWorkRecordsHavingAttachment();
        if (workRecordList == null || workRecordList.isEmpty()) {
            WorkRecordAttachmentDownloadManager.prescriptionDialogShown(context);
        } else {
            if (!AgLogicDatabase.getInstance(context).isAnyPrescriptionFileAvailableToDownload()) {
                WorkRecordAttachmentDownloadManager.prescriptionDialogShown(context);
            }
            WorkRecordAttachmentDownloadManager.getInstance().startPrescriptionFilesDownload(workRecordList);
        }
    }

    /**
     * Starts downloads for one record, and only when it has an attachment, without checking the
     * refresh state.
     */
    public void startDownloadingAttachments(WorkRecord workRecord) {
        if (workRecord.hasAttachment()) {
            List<WorkRecord> workRecordList = new ArrayList<>();
            workRecordList.add(workRecord);
            WorkRecordAttachmentDownloadManager.getInstance().startPrescriptionFilesDownload(workRecordList);
        }
    }

    /**
     * Refreshes drift watch data only when no refresh cycle is open and no weather request is
     * running.
     */
    public void updateDriftWatch() {
        if (!isWorkScheduleRetrievalComplete() || WeatherManager.getInstance().isWeatherRequestIsInProgress())
            return;

        retrieveDriftWatchData();
    }

    /**
     * Marks one worker position synced when its post succeeds. The constructor is private, so only
     * this class can create one.
     */
    public static class AssetLocationPostListener implements Response.Listener<String> {

        private final WorkerPosition mPosition;

        private final Context mContext;

        private AssetLocationPostListener(WorkerPosition position, Context context) {
            mPosition = position;
            mContext = context;
        }

        @Override
        public void onResponse(String response) {
            WorkTrackerDatabase.getInstance(mContext).markWorkerPositionSynced(mPosition);
        }
    }

    /**
     * onWorkScheduleRetrievalStarted fires when a cycle's first request is sent, and
     * onWorkScheduleRetrieved fires from notifyUI once the cycle and the drift watch requests have
     * finished.
     */
    public interface WorkScheduleListener {
        void onWorkScheduleRetrievalStarted();

        void onWorkScheduleRetrieved(boolean recordsUpdated);
    }

    /**
     * Called after fresh tender data has been written to the cache file.
     */
    public interface TenderRequestListener {
        void onTenderDataRetrieved();
    }

}
