/*
 * Runs one of many unrelated small tasks, chosen by the integer kind fixed at construction, so
 * that one Runnable class can be posted to handlers, executors or views. run() casts target and
 * argument to whatever types that kind expects, so a kind paired with the wrong objects fails with
 * a ClassCastException only when it runs. The tasks cover Google Play services connection and
 * sign-in callbacks, app measurement startup (kind 13, through initializeMeasurement), WorkManager
 * result handling, promise continuations, swipe-dismiss settling and a batched coroutine task
 * loop. Kind 27 and the default kind reuse this same instance, which is why argument is the one
 * mutable field.
 */
package app.analytics;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1;
import androidx.work.Worker;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.measurement.I2;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.y2_2;
import com.google.android.gms.internal.measurement.zzae;
import com.google.android.gms.measurement.internal.B0_2;
import com.google.android.gms.measurement.internal.C_2;
import com.google.android.gms.measurement.internal.F0_2;
import com.google.android.gms.measurement.internal.L0_2;
import com.google.android.gms.measurement.internal.N_2;
import com.google.android.gms.measurement.internal.O_2;
import com.google.android.gms.measurement.internal.P0_2;
import com.google.android.gms.measurement.internal.Q_2;
import com.google.android.gms.measurement.internal.W_2;
import com.google.android.gms.measurement.internal.X0;
import com.google.android.gms.measurement.internal.X_2;
import com.google.android.gms.measurement.internal.b1_2;
import com.google.android.gms.measurement.internal.c0_2;
import com.google.android.gms.measurement.internal.e0_2;
import com.google.android.gms.measurement.internal.g0_2;
import com.google.android.gms.measurement.internal.g1_2;
import com.google.android.gms.measurement.internal.h1_2;
import com.google.android.gms.measurement.internal.i0_2;
import com.google.android.gms.measurement.internal.j0_2;
import com.google.android.gms.measurement.internal.n_2;
import com.google.android.gms.measurement.internal.t0_2;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzw;
import com.google.android.gms.signin.internal.zak;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;

import async.CancellationListener;
import async.ContinuationListener;
import async.DefaultExecutors;
import async.DirectExecutor;
import async.DoneListener;
import async.ErrorListener;
import async.Promise;
import async.PromiseImpl;
import async.PromiseSource;
import async.ResultChain;
import async.ResultListener;
import async.ResultTransform;
import availability.ApiAvailability;
import availability.PlayServicesUtil;
import callbacks.ArgsRunnable;
import callbacks.ValueConsumer;
import common.AccountAccessor;
import common.AccountAccessorProxy;
import common.Checks;
import common.ErrorMessages;
import drag.DragHelper;
import events.CallbackHandle;
import fonts.FontCallback;
import jobs.Job;
import jobs.JobQueue;
import platform.InstantApps;
import platform.PackageManagers;
import queue.ListenerQueue;
import queue.Payload;
import reports.ReportTask;
import support.ContextHelper;

public final class DispatchRunnable2 implements Runnable {
	/* Selects which task run() performs. */
	public final int kind;
	/**
	 * Receiver of the task; its type depends on kind, for example ClientConnectionCallbacks for
	 * kind 0 or the W_2 service for kind 13.
	 */
	public final Object target;
	/**
	 * Second operand of the task; not final because the default kind overwrites it with each next
	 * Runnable it takes from the dispatcher.
	 */
	public Object argument;

	/**
	 * Stores the three values as given; a kind outside 0 to 28 falls through to the default batch
	 * loop in run().
	 */
	public DispatchRunnable2(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	/**
	 * Same result as the first constructor with the parameters reordered; the boolean is never
	 * read and only gives this overload a distinct signature.
	 */
	public DispatchRunnable2(Object argument, int kind, Object target, boolean unused) {
		this.kind = kind;
		this.argument = argument;
		this.target = target;
	}

	/**
	 * Fixes kind 27, so run() advances the behavior's drag helper and re-posts itself on the view
	 * while settling continues.
	 */
	public DispatchRunnable2(SwipeDismissBehavior behavior, View view, boolean unused) {
		this.kind = 27;
		this.target = behavior;
		this.argument = view;
	}

	/**
	 * Kind 13 body. It builds the service's components in a fixed order, then applies app
	 * identity, consent defaults, first-open timestamps and stored app ids. target must be the W_2
	 * service and argument a j0_2 config whose f and g fields feed the identity component and the
	 * consent defaults.
	 */
	private final void initializeMeasurement() {
		W_2 service = (W_2) this.target;
		Q_2 scheduler = service.j;
		W_2.m(scheduler);
		scheduler.p();
		// Each component is constructed, set up through its own call and only then stored on the
		// service; later steps read service.v and service.t, so this order has to hold.
		com.google.android.gms.measurement.internal.k_2 storage = new com.google.android.gms.measurement.internal.k_2(service);
		storage.u();
		service.u = storage;
		j0_2 config = (j0_2) this.argument;
		long parameter = config.f;
		com.google.android.gms.measurement.internal.w_2 identity = new com.google.android.gms.measurement.internal.w_2(service);
		identity.h = parameter;
		identity.x();
		service.v = identity;
		com.google.android.gms.measurement.internal.y_2 localStore = new com.google.android.gms.measurement.internal.y_2(service);
		localStore.x();
		service.s = localStore;
		F0_2 serviceClient = new F0_2(service);
		serviceClient.x();
		service.t = serviceClient;
		b1_2 utils = service.l;
		// The b flag blocks a second initialization; each component sets it to true only as its
		// last setup step, so it stays false if setup throws partway.
		if (utils.b) {
			throw new IllegalStateException("Can't initialize twice");
		}
		utils.p();
		// Zero is treated as an unset id, so a zero draw is retried once; if the retry is also
		// zero, the notice is logged and that value is stored as is.
		Random random = new SecureRandom();
		long nextLong = random.nextLong();
		if (nextLong == 0L) {
			nextLong = random.nextLong();
			if (nextLong == 0L) {
				utils.b().i.c("Utils falling back to Random for random id");
			}
		}
		utils.d.set(nextLong);
		((W_2) utils.a_3).F.incrementAndGet();
		// Each finished component increments the service's F counter; the total is compared with
		// service.E further down to report components that were never initialized.
		utils.b = true;
		com.google.android.gms.measurement.internal.L_2 prefs = service.h;
		if (prefs.b) {
			throw new IllegalStateException("Can't initialize twice");
		}
		// Mode 0 is Context.MODE_PRIVATE. has_been_opened is read before it is written, so prefs.v
		// is false only on the first start after the preferences were created.
		SharedPreferences sharedPreferences = ((W_2) prefs.a_3).a.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
		prefs.c = sharedPreferences;
		boolean opened = sharedPreferences.getBoolean("has_been_opened", false);
		prefs.v = opened;
		if (!opened) {
			SharedPreferences.Editor editor = prefs.c.edit();
			editor.putBoolean("has_been_opened", true);
			editor.apply();
		}
		// Negative values from n_2.c are clamped before the N_2 helper is built; for example -5
		// becomes 0, while 3600 is kept.
		long max = Math.max(0L, ((Long) n_2.c.a(null)).longValue());
		prefs.d = new N_2(prefs, max);
		((W_2) prefs.a_3).F.incrementAndGet();
		prefs.b = true;
		service.w = new DispatchTask(service, 29);
		com.google.android.gms.measurement.internal.w_2 metadata = service.v;
		if (metadata.b) {
			throw new IllegalStateException("Can't initialize twice");
		}
		// Defaults kept when the package manager cannot supply a value.
		String installer = "unknown";
		String versionName = "Unknown";
		String appName = "Unknown";
		String packageName = ((W_2) metadata.a_3).a.getPackageName();
		PackageManager packageManager = ((W_2) metadata.a_3).a.getPackageManager();
		int versionCode;
		// Integer.MIN_VALUE marks an unknown version code whenever the package manager, the
		// package info or the package lookup is unavailable.
		if (packageManager == null) {
			metadata.b().f.b(C_2.w(packageName), "PackageManager is null, app identity information might be inaccurate. appId");
			versionCode = Integer.MIN_VALUE;
		} else {
			try {
				installer = packageManager.getInstallerPackageName(packageName);
			} catch (IllegalArgumentException e) {
				metadata.b().f.b(C_2.w(packageName), "Error retrieving app installer package name. appId");
			}
			// A null installer is stored as manual_install and com.android.vending as an empty
			// string, so only other installers keep their package name.
			if (installer == null) {
				installer = "manual_install";
			} else if ("com.android.vending".equals(installer)) {
				installer = "";
			}
			try {
				PackageInfo packageInfo = packageManager.getPackageInfo(((W_2) metadata.a_3).a.getPackageName(), 0);
				if (packageInfo != null) {
					CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
					if (!TextUtils.isEmpty(applicationLabel)) {
						appName = applicationLabel.toString();
					}
					versionName = packageInfo.versionName;
					versionCode = packageInfo.versionCode;
				} else {
					versionCode = Integer.MIN_VALUE;
				}
			} catch (PackageManager.NameNotFoundException e) {
				metadata.b().f.d("Error retrieving package info. appId, appName", C_2.w(packageName), appName);
				versionCode = Integer.MIN_VALUE;
			}
		}
		metadata.c = packageName;
		metadata.f = installer;
		metadata.d = versionName;
		metadata.e = versionCode;
		metadata.g = 0L;
		Context context = ((W_2) metadata.a_3).a;
		Checks.checkNotNull(context, "Context must not be null.");
		Status status;
		// The shared GoogleServicesState is created lazily under its lock, so concurrent callers
		// get one instance and read its status under that lock.
		synchronized (GoogleServicesState.lock) {
			if (GoogleServicesState.instance == null) {
				GoogleServicesState.instance = new GoogleServicesState(context);
			}
			status = GoogleServicesState.instance.status;
		}
		// Services count as ready when a status exists with code b of zero or less; a non-empty
		// W_2.b together with W_2.c equal to am also makes the identity usable without them.
		boolean servicesReady = status != null && status.b <= 0;
		boolean customAppId = !TextUtils.isEmpty(((W_2) metadata.a_3).b) && "am".equals(((W_2) metadata.a_3).c);
		boolean usable = servicesReady | customAppId;
		if (!usable) {
			if (status == null) {
				metadata.b().g.c("GoogleService failed to initialize (no status)");
			} else {
				metadata.b().g.d("GoogleService failed to initialize, status", status.b, status.c);
			}
		}
		boolean measurementEnabled;
		// The switch only picks the log message. Collection counts as enabled for state 0 alone,
		// and a state outside 0 to 8 is also reported as invalid.
		if (usable) {
			int state = ((W_2) metadata.a_3).j();
			switch (state) {
				case 0:
					metadata.b().n.c("App measurement collection enabled");
					break;
				case 1:
					metadata.b().l.c("App measurement deactivated via the manifest");
					break;
				case 2:
					metadata.b().n.c("App measurement deactivated via the init parameters");
					break;
				case 3:
					metadata.b().l.c("App measurement disabled by setAnalyticsCollectionEnabled(false)");
					break;
				case 4:
					metadata.b().l.c("App measurement disabled via the manifest");
					break;
				case 5:
					metadata.b().n.c("App measurement disabled via the init parameters");
					break;
				case 6:
					metadata.b().k.c("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
					break;
				case 7:
					metadata.b().l.c("App measurement disabled via the global data collection setting");
					break;
				case 8:
					metadata.b().l.c("App measurement disabled due to denied storage consent");
					break;
				default:
					metadata.b().l.c("App measurement disabled");
					metadata.b().g.c("Invalid scion state in identity");
					break;
			}
			measurementEnabled = state == 0;
		} else {
			measurementEnabled = false;
		}
		// The three ids start empty so that a failure below leaves empty strings. l is then
		// overwritten with W_2.b when customAppId holds.
		metadata.k = "";
		metadata.l = "";
		metadata.m = "";
		if (customAppId) {
			metadata.l = ((W_2) metadata.a_3).b;
		}
		try {
			((Q3_2) R3_2.b.zza()).getClass();
			String googleAppId;
			// Flag n_2.z0 decides which source supplies the google app id; whichever is used, a
			// null or empty result is stored as an empty string.
			if (((W_2) metadata.a_3).g.z(null, n_2.z0)) {
				googleAppId = g0_2.b(((W_2) metadata.a_3).a);
			} else {
				googleAppId = GoogleServicesState.check("getGoogleAppId").googleAppId;
			}
			metadata.k = TextUtils.isEmpty(googleAppId) ? "" : googleAppId;
			i3_2.a();
			// With flag h0 on, ga_app_id is read as well, and admob_app_id is looked up only when
			// at least one of the two ids is non-empty. A missing resource gives identifier 0 and
			// so a null id.
			if (((W_2) metadata.a_3).g.z(null, n_2.h0)) {
				Context appContext = ((W_2) metadata.a_3).a;
				Checks.checkNotNull(appContext);
				Resources resources = appContext.getResources();
				// Any of the app's own string resources, used to find the resource package.
				String resourcePackageName = resources.getResourcePackageName(2131886839);
				int identifier = resources.getIdentifier("ga_app_id", "string", resourcePackageName);
				String gaAppId;
				if (identifier == 0) {
					gaAppId = null;
				} else {
					gaAppId = resources.getString(identifier);
				}
				metadata.m = TextUtils.isEmpty(gaAppId) ? "" : gaAppId;
				if (!TextUtils.isEmpty(googleAppId) || !TextUtils.isEmpty(gaAppId)) {
					int admobIdentifier = resources.getIdentifier("admob_app_id", "string", resourcePackageName);
					metadata.l = admobIdentifier == 0 ? null : resources.getString(admobIdentifier);
				}
			} else if (!TextUtils.isEmpty(googleAppId)) {
				Context appContext = ((W_2) metadata.a_3).a;
				Checks.checkNotNull(appContext);
				Resources resources = appContext.getResources();
				int identifier = resources.getIdentifier("admob_app_id", "string", resources.getResourcePackageName(2131886839));
				metadata.l = identifier == 0 ? null : resources.getString(identifier);
			}
			if (measurementEnabled) {
				metadata.b().n.d("App measurement enabled for app package, google app id", metadata.c, TextUtils.isEmpty(metadata.k) ? metadata.l : metadata.k);
			}
		} catch (IllegalStateException e) {
			// An IllegalStateException from the id lookup is logged and startup continues with
			// whatever ids were already set.
			metadata.b().f.d("Fetching Google App Id failed with exception. appId", C_2.w(packageName), e);
		}
		// i holds the safelisted event names. It stays null unless the metadata points at a
		// non-empty string array whose entries all pass the n0 name check.
		metadata.i = null;
		h1_2 settings = ((W_2) metadata.a_3).g;
		settings.getClass();
		// analytics.safelisted_events holds an int resource id. A null bundle or a missing key
		// leaves resourceId null, and a missing array resource is logged and treated the same as
		// no list.
		Checks.checkNotEmpty("analytics.safelisted_events");
		BaseBundle metadataBundle = settings.F();
		Integer resourceId;
		if (metadataBundle == null) {
			settings.b().f.c("Failed to load metadata: Metadata bundle is null");
			resourceId = null;
		} else if (metadataBundle.containsKey("analytics.safelisted_events")) {
			resourceId = metadataBundle.getInt("analytics.safelisted_events");
		} else {
			resourceId = null;
		}
		List<String> list = null;
		if (resourceId != null) {
			try {
				String[] stringArray = ((W_2) settings.a_3).a.getResources().getStringArray(resourceId);
				if (stringArray != null) {
					list = Arrays.asList(stringArray);
				}
			} catch (Resources.NotFoundException e) {
				settings.b().f.b(e, "Failed to load string array from metadata: resource not found");
			}
		}
		if (list != null) {
			// An empty array is logged as a warning and ignored rather than stored as an empty
			// safelist.
			if (list.size() == 0) {
				metadata.b().k.c("Safelisted event list is empty. Ignoring");
			} else {
				// The list is only used when every event name in it is valid.
				boolean allValid = true;
				for (String eventName : list) {
					if (!metadata.r().n0("safelisted event", eventName)) {
						allValid = false;
						break;
					}
				}
				if (allValid) {
					metadata.i = list;
				}
			}
		} else {
			metadata.i = null;
		}
		// The instant-app check is made only when a package manager was found; otherwise j is 0.
		if (packageManager != null) {
			metadata.j = InstantApps.isInstantApp(((W_2) metadata.a_3).a) ? 1 : 0;
		} else {
			metadata.j = 0;
		}
		((W_2) metadata.a_3).F.incrementAndGet();
		metadata.b = true;
		C_2 log = service.i;
		W_2.m(log);
		Long version = 32053L;
		com.google.android.gms.measurement.internal.E infoLog = log.l;
		infoLog.b(version, "App measurement initialized, version");
		W_2.m(log);
		infoLog.c("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
		identity.w();
		String debugAppId = identity.c;
		// The faster-debug hint is logged only when service.b is empty. When the
		// debug.firebase.analytics.app property already equals this app's id, the message tells
		// how to turn it off instead.
		if (TextUtils.isEmpty(service.b)) {
			String message;
			if (TextUtils.isEmpty(debugAppId) ? false : ((W_2) utils.a_3).g.v("debug.firebase.analytics.app").equals(debugAppId)) {
				W_2.m(log);
				message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
			} else {
				W_2.m(log);
				String appId = String.valueOf(debugAppId);
				// String.valueOf turns a null id into the text null, so the length test only
				// avoids appending an empty id.
				message = appId.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(appId) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ");
			}
			infoLog.c(message);
		}
		W_2.m(log);
		log.m.c("Debug-level message logging enabled");
		// E is the number of components expected to increment F. A mismatch is only logged, and x
		// is set to true regardless.
		int expectedComponents = service.E;
		AtomicInteger initializedComponents = service.F;
		if (expectedComponents != initializedComponents.get()) {
			W_2.m(log);
			Integer expected = service.E;
			Integer actual = initializedComponents.get();
			log.f.d("Not all components initialized", expected, actual);
		}
		service.x = true;
		zzae consentDefaults = config.g;
		scheduler = service.j;
		W_2.m(scheduler);
		scheduler.p();
		y2_2.a();
		com.google.android.gms.measurement.internal.u_2 consentFlag = n_2.E0;
		h1_2 flags = service.g;
		boolean consentEnabled = flags.z(null, consentFlag);
		long firstOpenTime = service.G;
		i0_2 frontend = service.p;
		// With flag E0 on, config.g's consent defaults replace the stored consent only when the
		// stored consent_source is 40 or higher (100 when unset) and the parsed pair differs from
		// f.c. The consent in effect is then passed to frontend.E.
		if (consentEnabled) {
			W_2.h(prefs);
			com.google.android.gms.measurement.internal.f consent = prefs.z();
			if (consentDefaults != null) {
				BaseBundle consentBundle = consentDefaults.g;
				if (consentBundle != null && 40 <= prefs.y().getInt("consent_source", 100)) {
					Boolean adStorage = com.google.android.gms.measurement.internal.f.e(consentBundle.getString("ad_storage"));
					Boolean analyticsStorage = com.google.android.gms.measurement.internal.f.e(consentBundle.getString("analytics_storage"));
					com.google.android.gms.measurement.internal.f newConsent = new com.google.android.gms.measurement.internal.f(adStorage, analyticsStorage);
					if (!newConsent.equals(com.google.android.gms.measurement.internal.f.c)) {
						W_2.l(frontend);
						frontend.F(newConsent, 40, firstOpenTime);
						consent = newConsent;
					}
				}
			}
			W_2.l(frontend);
			frontend.E(consent);
		}
		W_2.h(prefs);
		O_2 firstSeen = prefs.e;
		// Zero means a timestamp was never stored. e is set once to the current wall-clock time
		// and j to service.G, so later starts keep the first values.
		if (firstSeen.a() == 0L) {
			service.n.getClass();
			firstSeen.b(System.currentTimeMillis());
		}
		O_2 firstOpen = prefs.j;
		long storedFirstOpen = firstOpen.a();
		if (storedFirstOpen == 0L) {
			W_2.m(log);
			Long boxedFirstOpen = firstOpenTime;
			log.n.b(boxedFirstOpen, "Persisting first open");
			firstOpen.b(firstOpenTime);
		}
		// Under flag A0, a value held by the frontend's helper that is enabled and expired clears
		// the owner's A preference.
		if (flags.z(null, n_2.A0)) {
			W_2.l(frontend);
			ContextHelper helper = frontend.n;
			if (helper.isEnabled() && helper.hasExpired()) {
				com.google.android.gms.measurement.internal.L_2 ownerPrefs = ((W_2) helper.owner).h;
				W_2.h(ownerPrefs);
				ownerPrefs.A.e(null);
			}
		}
		// When service.k() is false and service.i() is true, missing INTERNET or
		// ACCESS_NETWORK_STATE permissions are logged, followed by a final message that uploading
		// is not possible.
		boolean measurementActive = service.k();
		if (!measurementActive) {
			if (service.i()) {
				W_2.h(utils);
				if (!utils.q0("android.permission.INTERNET")) {
					W_2.m(log);
					log.f.c("App is missing INTERNET permission");
				}
				if (!utils.q0("android.permission.ACCESS_NETWORK_STATE")) {
					W_2.m(log);
					log.f.c("App is missing ACCESS_NETWORK_STATE permission");
				}
				Context appContext = service.a;
				// The receiver and service registration checks are skipped for an instant-app
				// caller or when flags.E() is true.
				if (!PackageManagers.of(appContext).isCallerInstantApp() && !flags.E()) {
					if (!ContextHelper.isReceiverEnabled(appContext)) {
						W_2.m(log);
						log.f.c("AppMeasurementReceiver not registered/enabled");
					}
					if (!b1_2.m0(appContext)) {
						W_2.m(log);
						log.f.c("AppMeasurementService not registered/enabled");
					}
				}
				W_2.m(log);
				log.f.c("Uploading is not possible. App measurement disabled");
			}
		} else {
			// An app id must exist, either the gmp id k or, failing that, the admob id l, before
			// the stored ids are compared and rewritten.
			com.google.android.gms.measurement.internal.w_2 ids = service.s();
			ids.w();
			boolean noGmpAppId = TextUtils.isEmpty(ids.k);
			androidx.room.h_2 rolloutState = prefs.l;
			boolean hasAppId = true;
			if (noGmpAppId) {
				ids = service.s();
				ids.w();
				hasAppId = !TextUtils.isEmpty(ids.l);
			}
			if (hasAppId) {
				service.n();
				ids = service.s();
				ids.w();
				String gmpAppId = ids.k;
				prefs.p();
				String storedGmpAppId = prefs.y().getString("gmp_app_id", null);
				ids = service.s();
				ids.w();
				String admobAppId = ids.l;
				prefs.p();
				SharedPreferences preferences = prefs.y();
				// When b1_2.e0 returns true for the current and stored ids (logged as a GMP App Id
				// change), every measurement preference is cleared except measurement_enabled,
				// which is read first and written back. Local data on the client is then reset.
				if (b1_2.e0(gmpAppId, storedGmpAppId, admobAppId, preferences.getString("admob_app_id", null))) {
					W_2.m(log);
					log.l.c("Rechecking which service to use due to a GMP App Id change");
					prefs.p();
					prefs.p();
					Boolean measurementFlag;
					// contains is checked first because getBoolean with a default of true cannot
					// tell a stored true from a missing key.
					if (prefs.y().contains("measurement_enabled")) {
						measurementFlag = prefs.y().getBoolean("measurement_enabled", true);
					} else {
						measurementFlag = null;
					}
					SharedPreferences.Editor edit = prefs.y().edit();
					edit.clear();
					edit.apply();
					if (measurementFlag != null) {
						prefs.p();
						SharedPreferences.Editor restore = prefs.y().edit();
						restore.putBoolean("measurement_enabled", measurementFlag);
						restore.apply();
					}
					service.p().B();
					service.t.F();
					service.t.E();
					// After the clear, the first-open time is written again from service.G and the
					// rollout state is emptied.
					firstOpen.b(firstOpenTime);
					rolloutState.e(null);
				}
				// The current ids are stored on every start that has an id, changed or not, so the
				// next start compares against them.
				ids = service.s();
				ids.w();
				String newGmpAppId = ids.k;
				prefs.p();
				SharedPreferences.Editor edit2 = prefs.y().edit();
				edit2.putString("gmp_app_id", newGmpAppId);
				edit2.apply();
				ids = service.s();
				ids.w();
				String newAdmobAppId = ids.l;
				prefs.p();
				SharedPreferences.Editor edit3 = prefs.y().edit();
				edit3.putString("admob_app_id", newAdmobAppId);
				edit3.apply();
			}
			y2_2.a();
			// When flag E0 is on and prefs.z().g() is false, rolloutState is emptied before
			// frontend.J reads it.
			if (flags.z(null, consentFlag) && !prefs.z().g()) {
				rolloutState.e(null);
			}
			W_2.l(frontend);
			frontend.J(rolloutState.d());
			((I2) J2_2.b.zza()).getClass();
			// Under flag n0, active feature rollouts are dropped when the FirebaseRemoteConfig
			// class cannot be loaded from the app's class loader.
			if (flags.z(null, n_2.n0)) {
				W_2.h(utils);
				try {
					((W_2) utils.a_3).a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
				} catch (ClassNotFoundException e) {
					androidx.room.h_2 rollouts = prefs.z;
					if (!TextUtils.isEmpty(rollouts.d())) {
						W_2.m(log);
						log.i.c("Remote config removed with active feature rollouts");
						rollouts.e(null);
					}
				}
			}
			ids = service.s();
			ids.w();
			// With neither id present the method returns early, but it first records flag W in
			// prefs.t, as the normal ending does.
			if (TextUtils.isEmpty(ids.k)) {
				ids = service.s();
				ids.w();
				if (TextUtils.isEmpty(ids.l)) {
					boolean flagValue = flags.z(null, n_2.W);
					prefs.t.a(flagValue);
					return;
				}
			}
			boolean collectionEnabled = service.i();
			// deferred_analytics_collection is written once, as the inverse of service.i(), unless
			// flags.B reports firebase_analytics_collection_deactivated as true.
			if (!prefs.c.contains("deferred_analytics_collection")) {
				Boolean deactivated = flags.B("firebase_analytics_collection_deactivated");
				if (!(deactivated != null && deactivated.booleanValue())) {
					prefs.x(!collectionEnabled);
				}
			}
			if (collectionEnabled) {
				W_2.l(frontend);
				frontend.P();
			}
			P0_2 uploader = service.k;
			W_2.l(uploader);
			uploader.d.n();
			service.q().C(new AtomicReference<>());
			n3_2.a();
			// Under flag x0, the bundle saved in prefs.C is sent through the client as a kind-14
			// ArgsRunnable, together with app info from K(false).
			if (flags.z(null, n_2.x0)) {
				F0_2 client = service.q();
				Bundle savedBundle = prefs.C.g();
				client.p();
				client.w();
				zzn appInfo = client.K(false);
				client.B(new ArgsRunnable(client, savedBundle, appInfo, 14, false));
			}
		}
		boolean flagValue = flags.z(null, n_2.W);
		prefs.t.a(flagValue);
	}

	/**
	 * Dispatches on kind. Every case returns after a single task except kind 27, which may re-post
	 * itself, and the default, which loops over queued tasks.
	 */
	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				// Kind 0: the connection is looked up by api key, and nothing happens if it is no
				// longer registered.
				ClientConnectionCallbacks callbacks = (ClientConnectionCallbacks) this.target;
				ClientConnection connection = (ClientConnection) ((ApiManager) callbacks.manager).clients.get((ApiKey) callbacks.apiKey);
				if (connection != null) {
					ConnectionResult result = (ConnectionResult) this.argument;
					// Code 0 is success. When client.h() is true, the stored accessor and scopes
					// are used once an accessor has arrived; otherwise the client connects with no
					// accessor and its own scopes, and a SecurityException there becomes a failure
					// with code 10.
					if (result.b == 0) {
						callbacks.connected = true;
						com.google.android.gms.common.api.a_2 client = (com.google.android.gms.common.api.a_2) callbacks.client;
						if (client.h()) {
							if (callbacks.connected) {
								AccountAccessor accessor = (AccountAccessor) callbacks.accountAccessor;
								if (accessor != null) {
									client.j(accessor, (Set) callbacks.scopes);
								}
							}
						} else {
							try {
								client.j(null, client.a());
							} catch (SecurityException e) {
								Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
								client.b("Failed to get service from broker.");
								connection.onConnectionFailed(new ConnectionResult(10), null);
							}
						}
					} else {
						connection.onConnectionFailed(result, null);
					}
				}
				return;
			}
			case 1: {
				// Kind 1 hands the pending payload to the handler and skips delivery when no
				// payload is set.
				PendingResult pending = (PendingResult) this.argument;
				ResultHandler handler = (ResultHandler) this.target;
				Payload payload = (Payload) pending.value;
				if (payload != null) {
					handler.deliver(payload);
				}
				return;
			}
			case 2: {
				// Kind 2 processes a sign-in response. A failed sign-in or a failed account
				// resolution is reported as failure; otherwise an accessor is built from the
				// binder. The sign-in client is disconnected on each of these paths.
				zak response = (zak) this.argument;
				ConnectionResult signInResult = response.b;
				boolean succeeded = signInResult.b == 0;
				SignInHelper helper = (SignInHelper) this.target;
				if (succeeded) {
					zav resolveResponse = response.c;
					Checks.checkNotNull(resolveResponse);
					ConnectionResult resolveResult = resolveResponse.c;
					if (resolveResult.b != 0) {
						String text = String.valueOf(resolveResult);
						Exception trace = new Exception();
						Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(text), trace);
						helper.callbacks.onFailed(resolveResult);
						helper.signInClient.disconnect();
						return;
					}
					ClientConnectionCallbacks callbacks = helper.callbacks;
					IBinder binder = resolveResponse.b;
					AccountAccessor accessor = null;
					if (binder != null) {
						// A local interface is used directly when the binder lives in this
						// process; otherwise calls go through an AccountAccessorProxy.
						IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
						accessor = local instanceof AccountAccessor ? (AccountAccessor) local
								: new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 3);
					}
					callbacks.getClass();
					Set scopes;
					// A missing accessor or missing scopes is reported as failure code 4. The
					// accessor is applied at once only if the connection already succeeded;
					// otherwise kind 0 applies it when the connection completes.
					if (accessor != null && (scopes = helper.scopes) != null) {
						callbacks.accountAccessor = accessor;
						callbacks.scopes = scopes;
						if (callbacks.connected) {
							((com.google.android.gms.common.api.a_2) callbacks.client).j(accessor, scopes);
						}
					} else {
						Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
						callbacks.onFailed(new ConnectionResult(4));
					}
				} else {
					helper.callbacks.onFailed(signInResult);
				}
				helper.signInClient.disconnect();
				return;
			}
			case 3: {
				// Kind 3 acts only while the helper is started. A pending resolution intent is
				// launched through GoogleApiActivity, a resolvable error shows the availability
				// dialog, code 18 shows an updating dialog and waits for a package install, and
				// any other error is reported to the manager.
				ConnectionLifecycleHelper helper = (ConnectionLifecycleHelper) this.target;
				if (helper.started) {
					ConnectionResult result = ((FailedConnection) this.argument).result;
					if (result.b != 0 && result.c != null) {
						LifecycleCallback callback = helper;
						Object host = callback.a;
						Activity activity = callback.a();
						PendingIntent resolution = result.c;
						Checks.checkNotNull(resolution);
						int clientId = ((FailedConnection) this.argument).clientId;
						Intent intent = new Intent(activity, GoogleApiActivity.class);
						intent.putExtra("pending_intent", resolution);
						intent.putExtra("failing_client_id", clientId);
						intent.putExtra("notify_manager", false);
						((LifecycleHost) host).startActivityForResult(intent, 1);
					} else if (helper.availability.getResolutionIntent(helper.a(), result.b, null) != null) {
						ApiAvailability availability = helper.availability;
						Activity activity = helper.a();
						availability.showErrorDialog(activity, (LifecycleHost) helper.a, result.b, helper);
					} else if (result.b == 18) {
						ApiAvailability availability = helper.availability;
						Activity activity = helper.a();
						availability.getClass();
						ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
						bar.setIndeterminate(true);
						bar.setVisibility(View.VISIBLE);
						AlertDialog.Builder builder = new AlertDialog.Builder(activity);
						builder.setView(bar);
						builder.setMessage(ErrorMessages.getMessage(activity, 18));
						builder.setPositiveButton("", null);
						AlertDialog dialog = builder.create();
						ApiAvailability.showDialog(activity, dialog, "GooglePlayServicesUpdatingDialog", helper);
						ApiAvailability receiverAvailability = helper.availability;
						Context applicationContext = helper.a().getApplicationContext();
						CallbackHandle callback = new CallbackHandle(this, dialog);
						receiverAvailability.getClass();
						IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
						filter.addDataScheme("package");
						PackageAddedReceiver receiver = new PackageAddedReceiver(callback);
						// From API 33 a receiver must be registered with an export flag; the
						// codename test also sends pre-33 builds whose codename starts with T down
						// the flagged path.
						int sdk = Build.VERSION.SDK_INT;
						if (sdk < 33 && Build.VERSION.CODENAME.charAt(0) != 'T') {
							applicationContext.registerReceiver(receiver, filter);
						} else {
							// 2 is Context.RECEIVER_EXPORTED
							applicationContext.registerReceiver(receiver, filter, 2);
						}
						receiver.context = applicationContext;
						// If no update is running by the time of this check, the failure is
						// cleared, message 3 is sent to the manager's handler, and the dialog and
						// receiver are torn down at once instead of waiting for a broadcast.
						if (!PlayServicesUtil.isUpdating(applicationContext)) {
							helper.failure.set(null);
							Handler handler = helper.manager.handler;
							handler.sendMessage(handler.obtainMessage(3));
							if (dialog.isShowing()) {
								dialog.dismiss();
							}
							// Unregistering under the receiver's lock and then nulling its context
							// means any later look at receiver.context under the same lock finds
							// null.
							synchronized (receiver) {
								Context registered = receiver.context;
								if (registered != null) {
									registered.unregisterReceiver(receiver);
								}
								receiver.context = null;
							}
						}
					} else {
						// An error with no resolution and a code other than 18 is cleared from the
						// helper and reported together with the failing client id.
						int clientId = ((FailedConnection) this.argument).clientId;
						helper.failure.set(null);
						helper.manager.reportFailure(result, clientId);
					}
				}
				return;
			}
			case 4: {
				// Kind 4 replays the lifecycle steps the helper missed. A stage above 0 restores
				// its saved bundle, then stages 2, 3 and 4 add f(), d() and g() in that order; for
				// example, stage 3 calls c, f and d.
				LifecycleState state = (LifecycleState) this.target;
				int stage = state.stage;
				ConnectionLifecycleHelper helper = (ConnectionLifecycleHelper) this.argument;
				if (stage > 0) {
					Bundle saved = state.savedState;
					helper.c(saved != null ? saved.getBundle("ConnectionlessLifecycleHelper") : null);
				}
				if (state.stage >= 2) {
					helper.f();
				}
				if (state.stage >= 3) {
					helper.d();
				}
				if (state.stage >= 4) {
					helper.g();
				}
				return;
			}
			case 5: {
				// Kind 5 passes the typeface in target to the callback stored as the helper's
				// owner, and skips it when the owner is null.
				FontCallback callback = (FontCallback) ((ContextHelper) this.argument).owner;
				if (callback != null) {
					callback.onFontRetrieved((Typeface) this.target);
				}
				return;
			}
			// Kind 6 passes target to the consumer held in argument.
			case 6:
				((ValueConsumer) this.argument).accept(this.target);
				return;
			case 7:
				// Kind 7 adds the job to the queue's pending collection with put.
				try {
					((JobQueue) this.target).pending.put((Job) this.argument);
				} catch (InterruptedException e) {
					// interrupted: the item is dropped
				}
				return;
			// Kind 8 calls c on the lifecycle object in argument, passing the observer held in
			// target.
			case 8:
				((androidx.lifecycle.w_2) this.argument)
						.c((WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$2$observer$1) this.target);
				return;
			case 9: {
				// Kind 9 completes the future with the worker's foreground info. Any Throwable,
				// not only Exceptions, is routed into the future through k.
				androidx.work.impl.utils.futures.i_2 future = (androidx.work.impl.utils.futures.i_2) this.argument;
				try {
					future.j(((Worker) this.target).getForegroundInfo());
				} catch (Throwable e) {
					future.k(e);
				}
				return;
			}
			case 10: {
				// Kind 10 starts the work only if wrapper.A does not already hold an a_2 value. It
				// first waits on the argument future, and a failure there or in startWork is set
				// on A.
				androidx.work.impl.u_2 wrapper = (androidx.work.impl.u_2) this.target;
				if (!(wrapper.A.a instanceof androidx.work.impl.utils.futures.a_2)) {
					try {
						((androidx.work.impl.utils.futures.i_2) this.argument).get();
						androidx.work.o_2.d().a(androidx.work.impl.u_2.C, "Starting work for " + wrapper.e.c);
						wrapper.A.l(wrapper.f_2.startWork());
					} catch (Throwable e) {
						wrapper.A.k(e);
					}
				}
				return;
			}
			case 11: {
				// Kind 11 reads the finished result of A. A null result is logged as a failure, a
				// non-null one is stored in wrapper.p, cancellation is logged, and interruption or
				// an execution failure is logged as an error; wrapper.b() runs in each case
				// through finally.
				String workDescription = (String) this.argument;
				androidx.work.impl.u_2 wrapper = (androidx.work.impl.u_2) this.target;
				try {
					Exception failure;
					try {
						androidx.work.m_2 result = (androidx.work.m_2) wrapper.A.get();
						if (result == null) {
							androidx.work.o_2.d().b(androidx.work.impl.u_2.C,
									wrapper.e.c + " returned a null result. Treating it as a failure.");
							return;
						}
						androidx.work.o_2.d().a(androidx.work.impl.u_2.C, wrapper.e.c + " returned a " + result + ".");
						wrapper.p = result;
						return;
					} catch (CancellationException e) {
						androidx.work.o_2 logger = androidx.work.o_2.d();
						String tag = androidx.work.impl.u_2.C;
						String message = workDescription + " was cancelled";
						// 4 equals Log.INFO, so the cancellation message is printed only when the
						// logger's level a is INFO or lower.
						if (logger.a <= 4) {
							Log.i(tag, message, e);
						}
						return;
					} catch (InterruptedException e) {
						failure = e;
					} catch (ExecutionException e) {
						failure = e;
					}
					androidx.work.o_2.d().c(androidx.work.impl.u_2.C, workDescription + " failed because it threw an exception/error", failure);
				} finally {
					wrapper.b();
				}
				return;
			}
			// Kind 12 calls f() on the argument, then reruns this task through z() when g1_2.a()
			// is true. Otherwise it clears the delayed task's c and calls a() only if c was
			// non-zero before being cleared.
			case 12: {
				((e0_2) this.argument).f();
				if (g1_2.a()) {
					((e0_2) this.argument).a().z(this);
				} else {
					com.google.android.gms.measurement.internal.i_2 delayed = (com.google.android.gms.measurement.internal.i_2) this.target;
					boolean scheduled = delayed.c != 0L;
					delayed.c = 0L;
					if (scheduled) {
						delayed.a();
					}
				}
				return;
			}
			case 13:
				initializeMeasurement();
				return;
			case 14: {
				// Kind 14 applies a conditional entry. A null value from E0() goes to scion.F and
				// a non-null one to scion.p, each only when app info exists for conditional.a.
				X_2 binder = (X_2) this.target;
				binder.d.P();
				zzw conditional = (zzw) this.argument;
				Object value = conditional.c.E0();
				X0 scion = binder.d;
				if (value == null) {
					scion.getClass();
					zzn appInfo = scion.y(conditional.a);
					if (appInfo != null) {
						scion.F(conditional, appInfo);
					}
				} else {
					scion.getClass();
					zzn appInfo = scion.y(conditional.a);
					if (appInfo != null) {
						scion.p(conditional, appInfo);
					}
				}
				return;
			}
			case 15: {
				// Kind 15 sets the event interceptor. Setting a different non-null interceptor
				// while another is installed fails checkState; setting null or the same instance
				// is accepted.
				i0_2 frontend = (i0_2) this.target;
				frontend.p();
				frontend.w();
				CallbackHandle interceptor = (CallbackHandle) this.argument;
				CallbackHandle current = frontend.d;
				if (interceptor != null && interceptor != current) {
					Checks.checkState("EventInterceptor already set.", current == null);
				}
				frontend.d = interceptor;
				return;
			}
			// Kind 16 passes the Boolean argument to the frontend's H together with true.
			case 16:
				((i0_2) this.target).H((Boolean) this.argument, true);
				return;
			case 17: {
				// Kind 17 sends the current screen to the remote service, with zero and nulls when
				// no screen is set. A missing connection or a RemoteException is only logged.
				F0_2 client = (F0_2) this.target;
				com.google.android.gms.measurement.internal.v_2 remote = client.d;
				if (remote == null) {
					client.b().f.c("Failed to send current screen to service");
				} else {
					try {
						B0_2 screen = (B0_2) this.argument;
						if (screen == null) {
							remote.i(0L, null, null, ((W_2) client.a_3).a.getPackageName());
						} else {
							remote.i(screen.c, screen.a, screen.b, ((W_2) client.a_3).a.getPackageName());
						}
						client.H();
					} catch (RemoteException e) {
						client.b().f.b(e, "Failed to send current screen to the service");
					}
				}
				return;
			}
			case 18: {
				// Kind 18 handles a service disconnect: the remote reference is cleared and E() is
				// called only when one was set, so a repeated disconnect is ignored.
				F0_2 client = ((L0_2) this.target).c;
				client.p();
				if (client.d != null) {
					client.d = null;
					client.b().n.b((ComponentName) this.argument, "Disconnected from device MeasurementService");
					client.p();
					client.E();
				}
				return;
			}
			case 19: {
				// Kind 19 appends the target runnable to scion.n, creating the list on first use,
				// and then calls O().
				X0 scion = (X0) this.argument;
				scion.P();
				scion.R();
				if (scion.n == null) {
					scion.n = new ArrayList<>();
				}
				scion.n.add((Runnable) this.target);
				scion.O();
				return;
			}
			case 20: {
				// Kind 20 hands the report task to r_2.a together with the target.
				ReportTask task = (ReportTask) this.argument;
				com.google.firebase.crashlytics.internal.common.r_2.a((com.google.firebase.crashlytics.internal.common.r_2) this.target,
						task);
				return;
			}
			case 21:
				try {
					// Kind 21 calls the c0_2 callable to get a promise and listens for it to
					// finish. An exception thrown by the call itself fails the source's promise
					// instead.
					Promise promise = (Promise) ((c0_2) this.argument).call();
					t0_2 listener = new t0_2(this, 6);
					((PromiseImpl) promise).addDoneListener(DefaultExecutors.DEFAULT, listener);
				} catch (Exception e) {
					((PromiseSource) this.target).promise.setException(e);
				}
				return;
			case 22: {
				// Kind 22 maps a finished promise. Cancellation is passed on, a
				// RuntimeExecutionException is unwrapped to its cause when that cause is an
				// Exception, and otherwise the transform's return value becomes the result.
				ContinuationListener continuation = (ContinuationListener) this.target;
				if (((PromiseImpl) (Promise) this.argument).canceled) {
					((PromiseImpl) continuation.target).setCanceled();
				} else {
					Object result;
					try {
						result = ((ResultTransform) continuation.extra).apply((Promise) this.argument);
					} catch (RuntimeExecutionException e) {
						if (e.getCause() instanceof Exception) {
							((PromiseImpl) continuation.target).setException((Exception) e.getCause());
							return;
						}
						((PromiseImpl) continuation.target).setException(e);
						return;
					} catch (Exception e) {
						((PromiseImpl) continuation.target).setException(e);
						return;
					}
					((PromiseImpl) continuation.target).setResult(result);
				}
				return;
			}
			case 23: {
				ContinuationListener continuation = (ContinuationListener) this.target;
				// Kinds 23 and 24 call their listener while holding the object in
				// continuation.extra as a lock.
				synchronized (continuation.extra) {
					((DoneListener) continuation.target).onDone((Promise) this.argument);
				}
				return;
			}
			case 24: {
				ContinuationListener continuation = (ContinuationListener) this.target;
				synchronized (continuation.extra) {
					// The listener is read under the lock and skipped when it is null.
					ResultListener listener = (ResultListener) continuation.target;
					if (listener != null) {
						listener.onSuccess(((Promise) this.argument).getResult());
					}
				}
				return;
			}
			case 25: {
				// Kind 25 chains a new promise from the result. Failures are unwrapped as in kind
				// 22, cancellation calls onCanceled, and a null promise fails with a
				// NullPointerException. Otherwise the continuation listens for the new promise's
				// result, failure and cancellation on the direct executor.
				ContinuationListener continuation = (ContinuationListener) this.target;
				Promise next;
				try {
					next = ((ResultChain) continuation.extra).chain(((Promise) this.argument).getResult());
				} catch (RuntimeExecutionException e) {
					if (e.getCause() instanceof Exception) {
						continuation.onFailure((Exception) e.getCause());
						return;
					}
					continuation.onFailure(e);
					return;
				} catch (CancellationException e) {
					continuation.onCanceled();
					return;
				} catch (Exception e) {
					continuation.onFailure(e);
					return;
				}
				if (next == null) {
					continuation.onFailure(new NullPointerException("Continuation returned null"));
				} else {
					DirectExecutor executor = DefaultExecutors.DIRECT;
					next.addResultListener(executor, continuation);
					PromiseImpl impl = (PromiseImpl) next;
					ContinuationListener failureListener = new ContinuationListener(executor, (ErrorListener) continuation);
					ListenerQueue listeners = impl.listeners;
					listeners.add(failureListener);
					impl.notifyListeners();
					listeners.add(new ContinuationListener(executor, (CancellationListener) continuation));
					impl.notifyListeners();
				}
				return;
			}
			case 26: {
				// Kind 26 runs the callable and stores its value. Exceptions are stored unchanged,
				// while other Throwables such as Errors are wrapped in a RuntimeException.
				PromiseImpl promise = (PromiseImpl) this.argument;
				try {
					promise.setResult(((Callable) this.target).call());
				} catch (Exception e) {
					promise.setException(e);
				} catch (Throwable e) {
					promise.setException(new RuntimeException(e));
				}
				return;
			}
			case 27: {
				// Kind 27 re-posts itself for the next animation frame while the drag helper keeps
				// settling, and stops once the helper is null or continueSettling returns false.
				DragHelper dragHelper = ((SwipeDismissBehavior) this.target).a;
				if (dragHelper != null && dragHelper.continueSettling()) {
					((View) this.argument).postOnAnimation(this);
				}
				return;
			}
			// Kind 28 passes the target to B on the object held in argument.
			case 28:
				((kotlinx.coroutines.j_2) this.argument).B((kotlinx.coroutines.android.d_2) this.target);
				return;
			default: {
				// Runs queued tasks; after 16 in a row, hands back to the underlying dispatcher if it wants to dispatch.
				int iterations = 0;
				kotlinx.coroutines.internal.g dispatcher;
				kotlinx.coroutines.u_2 underlying;
				while (true) {
					try {
						((Runnable) this.argument).run();
					} catch (Throwable e) {
						// A throwing task is reported through B_2.q with an empty context, so the
						// loop goes on to the next task.
						kotlinx.coroutines.B_2.q(EmptyCoroutineContext.INSTANCE, e);
					}
					dispatcher = (kotlinx.coroutines.internal.g) this.target;
					// The loop ends when the dispatcher has no next task. Otherwise argument
					// becomes that task, so a later re-dispatch resumes with it.
					Runnable next = dispatcher.d0();
					if (next == null) {
						return;
					}
					this.argument = next;
					// iterations is never reset. After the sixteenth task, and after every later
					// one if Y keeps returning false, underlying.Y is asked whether to yield; if
					// it returns true, this runnable is handed back to the underlying dispatcher
					// through O.
					if (++iterations < 16) {
						continue;
					}
					underlying = dispatcher.c;
					if (underlying.Y(dispatcher)) {
						break;
					}
				}
				underlying.O(dispatcher, this);
				return;
			}
		}
	}
}
