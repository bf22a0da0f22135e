/*
 * Sends the app's requests to its backend and hands the results back to callers. Most instance
 * methods share one shape: a BattleService call builds a cold RxJava Observable, the work runs on
 * the IO scheduler, and the caller's Subscriber gets the result on the Android main thread. The
 * static helpers skip Retrofit and use fresh OkHttp clients or Ion, reporting through callbacks on
 * those libraries' threads. Four lazily built singletons differ in base URL (v1, v2, v3, test),
 * and only the v1 one adds interceptors and lenient JSON parsing. The discover board needs three
 * calls in order: checkDiscoverTimeStamp decides whether to refresh, getNewestDiscoverJson
 * downloads and stores the board, and getSavedDiscoverJson reads it back offline.
 */
package com.bravilin.hyperion.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.entity.BAActivityResult;
import com.bravilin.hyperion.entity.BAArtist;
import com.bravilin.hyperion.entity.BABattleResponses;
import com.bravilin.hyperion.entity.BABattleResult;
import com.bravilin.hyperion.entity.BABlockResult;
import com.bravilin.hyperion.entity.BABlockStatus;
import com.bravilin.hyperion.entity.BABoard;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAChallengeResult;
import com.bravilin.hyperion.entity.BACommentResult;
import com.bravilin.hyperion.entity.BACommentsData;
import com.bravilin.hyperion.entity.BAContactPost;
import com.bravilin.hyperion.entity.BACount;
import com.bravilin.hyperion.entity.BADiscoverTimeStamp;
import com.bravilin.hyperion.entity.BAFeedData;
import com.bravilin.hyperion.entity.BAFollowerResult;
import com.bravilin.hyperion.entity.BAFollowingResult;
import com.bravilin.hyperion.entity.BAFriendMutual;
import com.bravilin.hyperion.entity.BAGroup;
import com.bravilin.hyperion.entity.BAGroupCreation;
import com.bravilin.hyperion.entity.BAGroupMemberResult;
import com.bravilin.hyperion.entity.BAGroupMessage;
import com.bravilin.hyperion.entity.BAGroupMessageResult;
import com.bravilin.hyperion.entity.BAGroupPendingResult;
import com.bravilin.hyperion.entity.BAGroupRegister;
import com.bravilin.hyperion.entity.BAGroupResponse;
import com.bravilin.hyperion.entity.BAGroupResult;
import com.bravilin.hyperion.entity.BAGroupResultData;
import com.bravilin.hyperion.entity.BAHttpResponse;
import com.bravilin.hyperion.entity.BAMoodResponse;
import com.bravilin.hyperion.entity.BAMusic;
import com.bravilin.hyperion.entity.BAMusicResult;
import com.bravilin.hyperion.entity.BANewestFeedID;
import com.bravilin.hyperion.entity.BANotificationEntityResult;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.BARecommendedResult;
import com.bravilin.hyperion.entity.BASearchAddResult;
import com.bravilin.hyperion.entity.BAStarStatus;
import com.bravilin.hyperion.entity.BAStarredBeatsResult;
import com.bravilin.hyperion.entity.BAUploadUrlEntity;
import com.bravilin.hyperion.entity.BAUserRecentResult;
import com.bravilin.hyperion.entity.BAVersionCheck;
import com.bravilin.hyperion.entity.Feed;
import com.bravilin.hyperion.entity.PhotoInfoLocationWrapper;
import com.bravilin.hyperion.entity.PhotoInfoWrapper;
import com.bravilin.hyperion.entity.PhotoTextInfoLocationWrapper;
import com.bravilin.hyperion.entity.PhotoTextInfoWrapper;
import com.bravilin.hyperion.entity.SCAvoidEntityWrapper;
import com.bravilin.hyperion.entity.SCBlockee;
import com.bravilin.hyperion.entity.SCBroadCast;
import com.bravilin.hyperion.entity.SCBroadCastsPlaza;
import com.bravilin.hyperion.entity.SCCategory;
import com.bravilin.hyperion.entity.SCCategoryWrapper;
import com.bravilin.hyperion.entity.SCFavoriteLocation;
import com.bravilin.hyperion.entity.SCHashTagData;
import com.bravilin.hyperion.entity.SCHashTagResult;
import com.bravilin.hyperion.entity.SCInviteeWrapper;
import com.bravilin.hyperion.entity.SCLogIn;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.SCMaxOpenIds;
import com.bravilin.hyperion.entity.SCMenuWrapper;
import com.bravilin.hyperion.entity.SCMuteStatus;
import com.bravilin.hyperion.entity.SCMutualFriend;
import com.bravilin.hyperion.entity.SCProductCreation;
import com.bravilin.hyperion.entity.SCProductEdit;
import com.bravilin.hyperion.entity.SCProductsWrapper;
import com.bravilin.hyperion.entity.SCReportBodyRetrofit;
import com.bravilin.hyperion.entity.SCSUMultiAccountBodyRetrofit;
import com.bravilin.hyperion.entity.SCScheduleBroadcast;
import com.bravilin.hyperion.entity.SCSessionLive;
import com.bravilin.hyperion.entity.SCSignUpResponse;
import com.bravilin.hyperion.entity.SCSortCategoryBodyRetrofit;
import com.bravilin.hyperion.entity.SCSortProductBodyRetrofit;
import com.bravilin.hyperion.entity.SCStory;
import com.bravilin.hyperion.entity.SCStoryArchiveData;
import com.bravilin.hyperion.entity.SCStoryWrapper;
import com.bravilin.hyperion.entity.SCTeleportResult;
import com.bravilin.hyperion.entity.SCTotalUniqueVisitors;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.entity.SCVisitsPlaza;
import com.bravilin.hyperion.entity.StoryInfoWrapper;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.VideoInfoLocationWrapper;
import com.bravilin.hyperion.entity.VideoInfoWrapper;
import com.bravilin.hyperion.net.retrofit.service.BattleService;
import com.bravilin.hyperion.utils.BABoardParser;
import com.bravilin.hyperion.utils.BAFileHelper;
import com.bravilin.hyperion.utils.SCLogHelper;
import com.bravilin.hyperion.utils.StringHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class HttpMethods {
	/**
	 * Seconds allowed to open a connection. Both Retrofit clients apply it only through
	 * connectTimeout, so reads and writes keep OkHttp's own defaults. The one-off clients built in
	 * the static helpers don't use it at all.
	 */
	private static final int DEFAULT_TIME_OUT = 5;

	/**
	 * The setting: the system property "hyperion.backend" (e.g. "http://127.0.0.1:8080") points every backend
	 * host at one replacement server, where path goes after it; unset, url stays as it is.
	 */
	public static String backend(String url, String path) {
		// The property is read on every call and nothing is cached here. The constants below
		// therefore keep the value present when this class was initialised, while checkNewestFeed
		// and getPlazaVisits, which call backend() per request, see any later change.
		String base = System.getProperty("hyperion.backend");
		// A null or empty property returns url unchanged. Otherwise every trailing slash is
		// stripped from the property before path is appended. A base ending in two slashes plus
		// path "/a.json" gives the base, one slash, then a.json, and path "" gives the bare base
		// with no trailing slash.
		return base == null || base.isEmpty() ? url : base.replaceAll("/+$", "") + path;
	}

	/**
	 * Evaluated once at class initialisation. With the property unset this is the fixed production
	 * host; with it set, it is the stripped property value. The three versioned base URLs below
	 * all extend it, so the override reaches every Retrofit instance except the test one.
	 */
	public static final String URL_OFFICIAL = backend("https://www.app-backend.example", "");
	/**
	 * Used only by getInstanceTest(). It is a plain literal, so the backend property never
	 * redirects it.
	 */
	private static final String URL_TEST = "http://cron.app-backend.example";
	private static final String URL_DEV = "https://dev.app-backend.example";
	/**
	 * Retrofit resolves each relative service path against this URL. The trailing slash keeps a
	 * path such as users/login under /api/v1/ instead of replacing the v1 segment. The static
	 * login and create-profile helpers also build their URLs by appending to this string.
	 */
	public static final String BASE_URL = String.format("%s/api/v1/", URL_OFFICIAL);
	/**
	 * Base URL for getInstance2(). The static signUp helper also appends users/signup to it
	 * directly, so signUp always reaches v2 whichever singleton a caller uses elsewhere.
	 */
	public static final String BASE_URL_V2 = String.format("%s/api/v2/", URL_OFFICIAL);
	/**
	 * Base URL for getInstance3(). Like the v1 and v2 bases, it inherits any override applied to
	 * URL_OFFICIAL, because it is formatted from that constant after the property is read.
	 */
	public static final String BASE_URL_V3 = String.format("%s/api/v3/", URL_OFFICIAL);
	/**
	 * This and the two media constants below are literals that don't go through backend(), so
	 * setting the property leaves the CDN and media hosts unchanged.
	 */
	public static final String DOMAIN_CDN = "http://cdn.app-backend.example/";
	/**
	 * Built the same way as URL_OFFICIAL but kept as its own constant. forgetPassword appends
	 * "/forgot", and because backend() strips trailing slashes first, an override ending in '/'
	 * still produces a single slash before forgot.
	 */
	public static final String BASE_URL_RESET_PASSWORD = backend("https://www.app-backend.example", "");
	public static final String BASE_URL_AMAZON_HTTP = "http://media.app-backend.example/";
	public static final String BASE_URL_AMAZON_HTTPS = "https://media.app-backend.example/";

	/**
	 * Kept only to create battleService. Every instance wrapper below calls the service proxy,
	 * never the Retrofit object itself.
	 */
	private Retrofit retrofit;
	/**
	 * Generated proxy bound to this instance's base URL. Every instance wrapper delegates to it,
	 * so the singleton a caller picks decides the API version and whether the interceptors and
	 * lenient parsing apply.
	 */
	private BattleService battleService;
	/**
	 * Cancellation signal for cancelRequests(), one per instance. A PublishSubject keeps no
	 * memory, so an emission reaches only requests already subscribed with takeUntil. A cancel
	 * sent before a request starts doesn't stop it, and cancelling on one singleton leaves
	 * requests on the others running.
	 */
	private PublishSubject<Boolean> cancelSubject = PublishSubject.create();
	/**
	 * Log tag for the sign-up, login and Facebook sign-up traces. It is an instance field, so the
	 * static helpers can't use it and log under their own literal tags.
	 */
	private final String TAG = "HttpMethods";

	/**
	 * Builds the v1 client behind getInstance(). It is the only constructor that adds interceptors
	 * and a lenient Gson, so v2, v3 and test responses pass through no interceptor and are parsed
	 * by a default Gson.
	 */
	private HttpMethods() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
		// OkHttp runs application interceptors in the order they are added. SCLogHelper is
		// outermost, so it sees each request before HeaderInterceptor runs and sees each response
		// after HeaderInterceptor has returned it.
		builder.addInterceptor(new SCLogHelper());
		builder.addInterceptor(new HeaderInterceptor());

		// Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
		// single-quoted strings. This applies only to responses read through the v1 instance.
		Gson gson = new GsonBuilder().setLenient().create();

		// RxJavaCallAdapterFactory lets BattleService methods return Observables. Each Observable
		// starts its HTTP call only when subscribed, which every wrapper below does immediately.
		retrofit = new Retrofit.Builder()
				.client(builder.build())
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.baseUrl(BASE_URL)
				.build();

		// Creating the proxy validates the service annotations against this Retrofit setup. Any
		// problem therefore surfaces when the singleton's holder class is first initialised, not
		// at the first request.
		battleService = retrofit.create(BattleService.class);
	}

	/**
	 * Used for the v2, v3 and test singletons. It uses the same connect timeout but adds no
	 * interceptors, and its converter uses a default Gson without lenient mode.
	 */
	private HttpMethods(String baseUrl) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);

		// The baseUrl argument is used as given here, so the caller's string must already end the
		// way Retrofit expects for relative paths to resolve.
		retrofit = new Retrofit.Builder()
				.client(builder.build())
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJavaCallAdapterFactory.create())
				.baseUrl(baseUrl)
				.build();

		battleService = retrofit.create(BattleService.class);
	}

	public BattleService getBattleService() {
		return battleService;
	}

	/**
	 * Holder idiom: the JVM creates each instance the first time its holder class is touched, that
	 * is, on the first call to the matching getter. Class initialisation runs this creation once
	 * even under concurrent calls, and a holder that is never touched never builds its client.
	 */
	private static class SingletonHolder {
		private static final HttpMethods instance = new HttpMethods();
	}

	/**
	 * Holds the v2 instance; the v3 and test holders below follow the same pattern with their own
	 * base URLs.
	 */
	private static class SingletonHolder2 {
		private static final HttpMethods instance2 = new HttpMethods(BASE_URL_V2);
	}

	private static class SingletonHolder3 {
		private static final HttpMethods instance3 = new HttpMethods(BASE_URL_V3);
	}

	private static class SingletonHolderTest {
		private static final HttpMethods instance = new HttpMethods(URL_TEST);
	}

	/**
	 * Sends a form POST with one email field to the reset host's /forgot path. It uses a fresh
	 * OkHttpClient without the interceptors or connect timeout of the Retrofit clients. The
	 * callback runs on OkHttp's background thread, so UI work in it must be moved to the main
	 * thread.
	 */
	public static void forgetPassword(Context context, String email, Callback callback) {
		OkHttpClient client = new OkHttpClient();
		FormBody body = new FormBody.Builder()
				.add("email", email)
				.build();

		Request request = new Request.Builder()
				.url(String.format("%s/forgot", BASE_URL_RESET_PASSWORD))
				.post(body)
				.build();
		// enqueue returns at once. onResponse is called for any HTTP status, error codes included,
		// and onFailure only when no response arrives, such as on a connection or I/O error.
		client.newCall(request).enqueue(callback);
	}

	/**
	 * Default entry point for v1 endpoints. Every caller gets the same object, so cancelRequests()
	 * on it affects the cancellable requests any caller made through it.
	 */
	public static HttpMethods getInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * Returns the v2 instance: the same BattleService interface bound to BASE_URL_V2. Which paths
	 * exist under that version is decided by the server, not by this class.
	 */
	public static HttpMethods getInstance2() {
		return SingletonHolder2.instance2;
	}

	/**
	 * Returns the v3 instance, built on first use like the others, with no interceptors and
	 * default JSON parsing.
	 */
	public static HttpMethods getInstance3() {
		return SingletonHolder3.instance3;
	}

	/**
	 * Returns the instance bound to URL_TEST. It is built on first use with the same non-lenient,
	 * interceptor-free setup as v2 and v3.
	 */
	public static HttpMethods getInstanceTest() {
		return SingletonHolderTest.instance;
	}

	/**
	 * Template for every wrapper below. The service call builds a cold Observable, subscribeOn
	 * moves the HTTP work to Rx's IO pool, observeOn delivers onNext, onError and onCompleted on
	 * the Android main thread, and subscribe starts it. Nothing is returned, so a caller stops a
	 * request by unsubscribing its own Subscriber.
	 */
	public void getPopular(Subscriber<ArrayList<Feed>> subscriber, String userId, String token) {
		battleService.getPopular(userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * With a plain result type such as BAHttpResponse, the Rx call adapter turns a non-2xx status
	 * into onError with an HTTP exception, so the subscriber gets no onNext for a rejected
	 * request.
	 */
	public void hideUserActivity(Subscriber<BAHttpResponse> subscriber, String activityId, String userId, String token) {
		battleService.hideUserActivity(activityId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void hideGroupActivity(Subscriber<BAHttpResponse> subscriber, String activityId, String userId, String token) {
		battleService.hideGroupActivity(activityId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * maxId is a paging cursor passed through unchanged. Which value requests the first page is
	 * decided by the service, not here.
	 */
	public void getChallengeList(Subscriber<BAChallengeResult> subscriber, String maxId, String user_id, String token) {
		battleService.getChallengeList(maxId, user_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Page-number paging: page goes through as an int, unlike the maxId cursor used by the list
	 * calls around it.
	 */
	public void searchMusicWithTerm(Subscriber<BAMusicResult> subscriber, String searchTerm, int page, String user_id, String token) {
		battleService.searchMusicWithTerm(searchTerm, page, user_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getUnreadGroupActivity(Subscriber<BACount> subscriber, String userId, String token) {
		battleService.getUnreadGroupActivity(userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupActivities(Subscriber<BAActivityResult> subscriber, String userId, String maxId, String token) {
		battleService.getGroupActivities(userId, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The wrapper takes userId first, but the service receives groupId, content, userId, then
	 * token. If either signature changes, this mapping must change with it.
	 */
	public void postEmojiMood(Subscriber<BAMoodResponse> subscriber, String userId, String groupId, String content, String token) {
		battleService.postEmojiMood(groupId, content, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unNotifyGroup(Subscriber<BAHttpResponse> subscriber, String groupId, String userId, String token) {
		battleService.unNotifyGroup(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void notifyGroup(Subscriber<BAHttpResponse> subscriber, String groupId, String userId, String token) {
		battleService.notifyGroup(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Join and ignore share the same argument order and the same BAGroupPendingResult result type,
	 * so a subscriber written for one works for the other.
	 */
	public void joinGroupPending(Subscriber<BAGroupPendingResult> subscriber, String groupId, String userId, String token) {
		battleService.joinGroupPending(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void ignoreGroupPending(Subscriber<BAGroupPendingResult> subscriber, String groupId, String userId, String token) {
		battleService.ignoreGroupPending(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupPendingCount(Subscriber<BAGroupResultData> subscriber, String userId, String token) {
		battleService.getGroupPendingCount(userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * getGroupPendingCount above and this paged list return the same BAGroupResultData type, so
	 * the count call and the list call can share one subscriber type.
	 */
	public void getGroupPending(Subscriber<BAGroupResultData> subscriber, String maxId, String userId, String token) {
		battleService.getGroupPending(maxId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Delegates to the service method spelled retieveGroup, so a search for the wrapper's name
	 * won't find the interface method.
	 */
	public void retrieveGroup(Subscriber<BAGroupResult> subscriber, String groupId, String userId, String token) {
		battleService.retieveGroup(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void resetUnread(Subscriber<BAHttpResponse> subscriber, String groupId, String userId, String token) {
		battleService.resetUnread(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void leaveGroupWithId(Subscriber<BAHttpResponse> subscriber, String groupId, String userId, String token) {
		battleService.leaveGroupWithId(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupBattles(Subscriber<BABattleResponses> subscriber, String groupId, String maxId, String userId, String token) {
		battleService.getGroupBattles(groupId, maxId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Result is a bare ArrayList, not a wrapper object, so an empty server list reaches onNext as
	 * an empty list and not as null fields.
	 */
	public void getFriendsMutalFollow(Subscriber<ArrayList<BAFriendMutual>> subscriber, String userId, String token) {
		battleService.getFriendsMutalFollow(userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupMembersWithGroupId(Subscriber<ArrayList<BAGroupMemberResult>> subscriber, String groupId, String userId, String token) {
		battleService.getGroupMembersWithGroupId(groupId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getAllGroupIds(Subscriber<ArrayList<BAGroupRegister>> subscriber, String userId, String token) {
		battleService.getAllGroupIds(userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void requestJoinGroupWithGroupId(Subscriber<BAHttpResponse> subscriber, String groupId, String shareId, String userId, String token) {
		battleService.requestJoinGroupWithGroupId(groupId, shareId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupInfoWithGroupShareId(Subscriber<BAGroup> subscriber, String groupShareId, String userId, String token) {
		battleService.getGroupInfoWithGroupShareId(groupShareId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void renameGroupWithGroupId(Subscriber<BAHttpResponse> subscriber, String groupId, String newName, String userId, String token) {
		battleService.renameGroupWithGroupId(groupId, newName, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupMessageWithMessageId(Subscriber<BAGroupMessage> subscriber, String messageId, String userId, String token) {
		battleService.getGroupMessageWithMessageId(messageId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupMessages(Subscriber<BAGroupMessageResult> subscriber, String groupId, String userId, String maxId, String token) {
		battleService.getGroupMessages(groupId, userId, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Typed as Response<...>, so the subscriber gets every HTTP reply in onNext with its status
	 * code and error body. onError fires only on transport or conversion failure. memberIds is a
	 * single string, so several ids must already be joined into one value.
	 */
	public void createGroupWithMemberIds(Subscriber<Response<BAGroupCreation>> subscriber, String memberIds, String userId, String token) {
		battleService.createGroupWithMemberIds(memberIds, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Same Response-wrapped result as createGroupWithMemberIds, with groupId added before the
	 * member string; callers check the status code themselves.
	 */
	public void addGroupMembersWithMemberIds(Subscriber<Response<BAGroupCreation>> subscriber, String groupId, String memberIds, String userId, String token) {
		battleService.addGroupMembersWithMemberIds(groupId, memberIds, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * timestamp is a boxed Double, so null is a legal argument. It is forwarded with recentId
	 * exactly as given, and this class applies no default.
	 */
	public void getGroups(Subscriber<BAGroupResultData> subscriber, String recentId, Double timestamp, String userId, String token) {
		battleService.getGroups(recentId, timestamp, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Popular challenge entries page by number, while getRecentChallenge below pages by the last
	 * id seen. The two calls aren't interchangeable cursors.
	 */
	public void getPopularChallenge(Subscriber<BABattleResponses> subscriber, String userId, String challengeId, int page, String token) {
		battleService.getPopularChallenge(userId, challengeId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getRecentChallenge(Subscriber<BABattleResponses> subscriber, String userId, String challengeId, String maxId, String token) {
		battleService.getRecentChallenge(userId, challengeId, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getChallengeInfo(Subscriber<BAChallenge> subscriber, String userId, String challengeId, String token) {
		battleService.getChallengeInfo(userId, challengeId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * fromUserId and maxId travel together, so paging continues within one sender's activities.
	 */
	public void getMorePostActivities(Subscriber<BAActivityResult> subscriber, String userId, String fromUserId, String maxId, String token) {
		battleService.getMorePostActivities(userId, fromUserId, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * page is an int here, so the first page is whatever number the server treats as first; this
	 * wrapper adds no offset.
	 */
	public void getNotificationLists(Subscriber<BANotificationEntityResult> subscriber, String userId, String searchUserId, int page, String token) {
		battleService.getNotificationLists(userId, searchUserId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void loveComment(Subscriber<BAHttpResponse> subscriber, String userId, String commentId, String token) {
		battleService.loveComment(userId, commentId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unLoveComment(Subscriber<BAHttpResponse> subscriber, String userId, String commentId, String token) {
		battleService.unLoveComment(userId, commentId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getBeatStarStatus(Subscriber<BAStarStatus> subscriber, String userId, String musicId, String token) {
		battleService.getBeatStarStatus(userId, musicId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Open and versus battles for one music id share the same argument order and the
	 * BABattleResponses result, so a screen can switch between them by changing only the method.
	 */
	public void getOpenBattlesOfMusic(Subscriber<BABattleResponses> subscriber, String userId, String maxId, String musicId, String token) {
		battleService.getOpenBattlesOfMusic(userId, maxId, musicId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getVersusBattlesOfMusic(Subscriber<BABattleResponses> subscriber, String userId, String maxId, String musicId, String token) {
		battleService.getVersusBattlesOfMusic(userId, maxId, musicId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getStarredBattles(Subscriber<BAFeedData> subscriber, String userId, String searchUserId, int page, String token) {
		battleService.getStarredBattles(userId, searchUserId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getStarBeats(Subscriber<BAStarredBeatsResult> subscriber, String userId, int page, String token) {
		battleService.getStarBeats(userId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unStarBeat(Subscriber<BAHttpResponse> subscriber, String userId, String musicId, String token) {
		battleService.unStarBeat(userId, musicId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void starBeat(Subscriber<BAHttpResponse> subscriber, String userId, String musicId, String token) {
		battleService.starBeat(userId, musicId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The wrapper takes userId before artistId, but the service receives artistId first.
	 * getArtistProfile just below keeps the wrapper's order.
	 */
	public void getBeatsFromArtist(Subscriber<ArrayList<BAMusic>> subscriber, String userId, String artistId, String token) {
		battleService.getBeatsFromArtist(artistId, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getArtistProfile(Subscriber<BAArtist> subscriber, String userId, String artistId, String token) {
		battleService.getArtistProfile(userId, artistId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getFeeds(Subscriber<BAFeedData> subscriber, String userId, String maxId, String token) {
		battleService.getFeeds(userId, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * One of two overloads that differ only in paging style: an int page selects number paging and
	 * a String last_id selects cursor paging. Java picks the overload at compile time from the
	 * argument's static type, so passing a numeric id as a String chooses cursor paging.
	 */
	public void getFeatureds(Subscriber<BAFeedData> subscriber, String userId, int page, String token) {
		battleService.getFeatureds(userId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getFeatureds(Subscriber<BAFeedData> subscriber, String userId, String last_id, String token) {
		battleService.getFeatureds(userId, last_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getActivityForMe(Subscriber<BAActivityResult> subscriber, String userId, String category, String maxId, String token) {
		battleService.getActivityForMe(userId, category, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getActivities(Subscriber<BAActivityResult> subscriber, String userId, String category, String maxId, String token) {
		battleService.getActivities(userId, category, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Both battleId and shareId are forwarded, together with userId and the maxId cursor, in the
	 * order the service declares.
	 */
	public void getComments(Subscriber<BACommentsData> subscriber, String battleId, String shareId, String userId, String maxId, String token) {
		battleService.getComments(battleId, shareId, userId, maxId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Both Facebook values go into one map handed to the service, so the request carries exactly
	 * these two keys. The call takes no app token.
	 */
	public void connectWithFacebook(Subscriber<SCLoginResult> subscriber, String facebookAccessToken, String facebookId) {
		Map<String, String> params = new HashMap<>();
		params.put("facebookAccessToken", facebookAccessToken);
		params.put("facebookId", facebookId);

		battleService.connectWithFacebook(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Logs the sign-up fields other than the password on the caller's thread, before any network
	 * work starts.
	 */
	public void signUpDirectly(Subscriber<SCLoginResult> subscriber, String email, String username, String password, String fullName, String deviceModel, String countryCode) {
		Log.d(TAG, "email: " + email + "\nusername: " + username + "\nfullName: " + fullName + "\ndeviceModel: " + deviceModel + "\ncountryCode: " + countryCode);
		battleService.signUpDirectly(email, username, password, fullName, deviceModel, countryCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Static variant that bypasses Retrofit: a form POST to v2 users/signup on a fresh
	 * OkHttpClient. No interceptor runs, and the raw okhttp3 response reaches callback on OkHttp's
	 * thread. Every field except inviterId is always added.
	 */
	public static void signUp(String phone, String tokenFirebase, String email, String username, String password, String fullName, String inviterId, String deviceModel, String countryCode, Callback callback) {
		OkHttpClient client = new OkHttpClient();

		FormBody.Builder builder = new FormBody.Builder()
				.add("phone", phone)
				.add("idToken", tokenFirebase)
				.add("email", email)
				.add("username", username)
				.add("password", password)
				.add("name", fullName)
				.add("deviceModel", deviceModel)
				.add("countryCode", countryCode);

		// TextUtils.isEmpty treats null and "" alike, so inviterId is sent only when it has at
		// least one character. Otherwise the field is left out of the form rather than sent blank.
		if (!TextUtils.isEmpty(inviterId)) {
			builder.add("inviterId", inviterId);
		}

		Request request = new Request.Builder()
				.url(BASE_URL_V2 + "users/signup")
				.post(builder.build())
				.build();
		client.newCall(request).enqueue(callback);
	}

	/**
	 * Creates a profile for a user who already holds a bearer token. The token goes in an
	 * Authorization header with the Bearer prefix added here, the form is posted to v1
	 * users/create-profile, and callback runs on OkHttp's thread.
	 */
	public static void signUpWithWeedmapsToken(Context context, String token, String email, String username, String fullName, String password, String photo, String deviceModel, String countryCode, Callback callback) {
		OkHttpClient client = new OkHttpClient();

		FormBody formBody = new FormBody.Builder()
				.add("email", email)
				.add("username", username)
				.add("password", password)
				.add("name", fullName)
				.add("deviceModel", deviceModel)
				.add("countryCode", countryCode)
				.build();
		Request request = new Request.Builder()
				.header("Authorization", "Bearer " + token)
				.url(BASE_URL + "users/create-profile")
				.post(formBody)
				.build();
		client.newCall(request).enqueue(callback);
	}

	/**
	 * Logs identifying fields, then forwards nine values in the service's order. token sits
	 * between profileUrl and facebookId in that order.
	 */
	public void signUpAfterFacebook(Subscriber<SCLoginResult> subscriber, String email, String username, String password, String fullName, String profileUrl, String token, String facebookId, String deviceModel, String countryCode) {
		Log.d(TAG, "email: " + email + "\nusername: " + username + "\nfullName: " + fullName + "\nprofileUrl: " + profileUrl + "\nfacebookId: " + facebookId);
		battleService.signUpAfterFacebook(email, username, password, fullName, profileUrl, token, facebookId, deviceModel, countryCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Form POST of emailOrUsername and password to v1 users/login. Unlike the Subscriber overload
	 * below, it hands the raw response to callback, so the caller reads the status and body
	 * itself, off the main thread.
	 */
	public static void login(Context context, String account, String password, Callback callback) {
		OkHttpClient client = new OkHttpClient();
		FormBody formBody = new FormBody.Builder()
				.add("emailOrUsername", account)
				.add("password", password)
				.build();
		Request request = new Request.Builder()
				.url(BASE_URL + "users/login")
				.post(formBody)
				.build();
		client.newCall(request).enqueue(callback);
	}

	/**
	 * Retrofit overload of login. Only the account is logged, and a parsed SCLoginResult arrives
	 * on the main thread, or onError for a non-2xx status.
	 */
	public void login(Subscriber<SCLoginResult> subscriber, String account, String password) {
		Log.d(TAG, "account: " + account);
		battleService.login(account, password)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Unpaged overload returning a plain list. The overload below adds an index and a page and
	 * returns a BAMusicResult instead.
	 */
	public void getMusic(Subscriber<List<BAMusic>> subscriber, String user_id, String token) {
		battleService.getMusic(user_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getMusic(Subscriber<BAMusicResult> subscriber, int index, String user_id, int page, String token) {
		battleService.getMusic(index, user_id, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Takes token before user_id, the reverse of most wrappers, and swaps them for the service,
	 * which takes user_id first. The profile and video variants below swap the same way.
	 */
	public void getUploadUrlCover(Subscriber<BAUploadUrlEntity> subscriber, String token, String user_id) {
		battleService.getUploadUrlCover(user_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getUploadUrlProfile(Subscriber<BAUploadUrlEntity> subscriber, String token, String user_id) {
		battleService.getUploadUrlProfileImage(user_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getUploadUrlVideo(Subscriber<BAUploadUrlEntity> subscriber, String token, String user_id) {
		battleService.getUploadUrlVideo(user_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void love(Subscriber<BAHttpResponse> subscriber, String usrId, String battleId, String token) {
		battleService.love(usrId, battleId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unlove(Subscriber<BAHttpResponse> subscriber, String usrId, String battleId, String token) {
		battleService.unlove(usrId, battleId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * vote and voteWithDeviceId differ only by the deviceId inserted before the token. Both report
	 * through BAHttpResponse.
	 */
	public void vote(Subscriber<BAHttpResponse> subscriber, String usrId, String battleId, String votedUserId, String token) {
		battleService.vote(usrId, battleId, votedUserId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void voteWithDeviceId(Subscriber<BAHttpResponse> subscriber, String usrId, String battleId, String votedUserId, String deviceId, String token) {
		battleService.voteWithDeviceId(usrId, battleId, votedUserId, deviceId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void deleteComment(Subscriber<BAHttpResponse> subscriber, String usrId, String commentId, String token) {
		battleService.deleteComment(usrId, commentId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Deprecated in favour of postCommentWithAudio. The log line runs after subscribe returns but
	 * usually before the request finishes, because the HTTP work happens on the IO pool.
	 */
	@Deprecated
	public void postComment(Subscriber<BACommentResult> subscriber, String userId, String battleId, String content,
	                        String usernames, String hashtags, String token) {
		battleService.postComment(userId, battleId, content, usernames, hashtags, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
		Log.d("Comment", "battleId:" + battleId);
	}

	/**
	 * All nine values go to the service in the wrapper's own parameter order, so the audio fields
	 * are always part of the call, whether or not isAudio is set.
	 */
	public void postCommentWithAudio(Subscriber<BACommentResult> subscriber, String userId, String postId,
	                                 String content, boolean isAudio, String audioUrl, float audioDuration,
	                                 String usernames, String hashtags, String token) {
		battleService.postCommentWithAudio(userId, postId, content, isAudio,
				audioUrl, audioDuration, usernames, hashtags, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The durations are boxed Float, so either may be null. All seventeen values are forwarded in
	 * declaration order, so adding a field means changing this wrapper and the service together.
	 */
	public void postBattle(Subscriber<BAHttpResponse> subscriber, String userId, String caption1, String caption2, String type, String videoUrl, Float duration1, Float duration2, String thumbnailUrl, String musicId, String usernames, String hashtags, String selectedPeople, boolean isPublic, String shareId, String challengeId, boolean isRectangle, String token) {
		battleService.postBattle(userId, caption1, caption2, type, videoUrl, duration1, duration2, thumbnailUrl, musicId, usernames, hashtags, selectedPeople, isPublic, shareId, challengeId, isRectangle, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Same as postBattle with groupId inserted just before the rectangle flag. The result type is
	 * BAGroupResponse rather than BAHttpResponse.
	 */
	public void postGroupBattle(Subscriber<BAGroupResponse> subscriber, String userId, String caption1, String caption2, String type, String videoUrl, Float duration1, Float duration2, String thumbnailUrl, String musicId, String usernames, String hashtags, String selectedPeople, boolean isPublic, String shareId, String challengeId, String groupId, boolean isRectangleRecording, String token) {
		battleService.postGroupBattle(userId, caption1, caption2, type, videoUrl, duration1, duration2, thumbnailUrl, musicId, usernames, hashtags, selectedPeople, isPublic, shareId, challengeId, groupId, isRectangleRecording, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getSearchResults(Subscriber<List<User>> subscriber, String userId, String searchTerm, String token) {
		battleService.getSearchResults(userId, searchTerm, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getSearchAddResults(Subscriber<BASearchAddResult> subscriber, String userId, String searchTerm, int page, String token) {
		battleService.getSearchAddResults(userId, searchTerm, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getRecentUsers(Subscriber<BAUserRecentResult> subscriber, String userId, String token) {
		battleService.getRecentUsers(userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Forwards to getResponsesForBattle, passing threadId as the battle id and orderby unchanged.
	 */
	public void getResponseWithBattle(Subscriber<BABattleResponses> subscriber, String userId, String threadId, String orderby, String token) {
		battleService.getResponsesForBattle(userId, threadId, orderby, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getRecentBattlesBetweenTwoPeople(Subscriber<BABattleResponses> subscriber, String userId, String user1Id, String user2Id, String token) {
		battleService.getRecentBattlesBetweenTwoUsers(userId, user1Id, user2Id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * page is a String here but an int in getRankedRecommendedUsers below, so the two calls need
	 * differently typed page values from the caller.
	 */
	public void getRecommendedUsers(Subscriber<BARecommendedResult> subscriber, String userId, String page, String token) {
		battleService.getRecommendedUsers(userId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getRankedRecommendedUsers(Subscriber<BARecommendedResult> subscriber, String userId, int page, String token) {
		battleService.getRankedRecommendedUsers(userId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The whole BAContactPost object is handed to the service with the token as the request
	 * content.
	 */
	public void postContacts(Subscriber<ArrayList<User>> subscriber, String usrId, BAContactPost contacts, String token) {
		battleService.postContacts(contacts, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * follow and unfollow share one argument order, follower before following, so swapping the two
	 * ids changes which user's relationship is affected.
	 */
	public void follow(Subscriber<BAHttpResponse> subscriber, String followerId, String followingId, String token) {
		battleService.follow(followerId, followingId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unfollow(Subscriber<BAHttpResponse> subscriber, String followerId, String followingId, String token) {
		battleService.unfollow(followerId, followingId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getUserProfileByUserId(Subscriber<BAProfile> subscriber, String userId, String searchUserId, String token) {
		battleService.getUserProfileByUserId(userId, searchUserId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getUserProfileByUserName(Subscriber<BAProfile> subscriber, String userName, String userId, String token) {
		battleService.getUserProfileByUserName(userName, userId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getTimeLine(Subscriber<BAFeedData> subscriber, String userId, String searchUserId, int page, String token) {
		battleService.getTimeLine(userId, searchUserId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getFavorite(Subscriber<BAFeedData> subscriber, String userId, String searchUserId, int page, String token) {
		battleService.getFavorite(userId, searchUserId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * lastFollowerId is the paging cursor. getFollowing below mirrors this with lastFollowingId.
	 */
	public void getFollowers(Subscriber<BAFollowerResult> subscriber, String userId, String connectedUserId, String lastFollowerId, String bearerToken) {
		battleService.getFollowers(userId, connectedUserId, lastFollowerId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getFollowing(Subscriber<BAFollowingResult> subscriber, String userId, String connectedUserId, String lastFollowingId, String bearerToken) {
		battleService.getFollowing(userId, connectedUserId, lastFollowingId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getMutualFriends(Subscriber<List<SCMutualFriend>> subscriber, String connectedUserId, String bearerToken) {
		battleService.getMutualFriends(connectedUserId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Typed as Response<BAProfile>, so a validation error such as a taken username arrives in
	 * onNext with its status code instead of as onError.
	 */
	public void updateProfile(Subscriber<Response<BAProfile>> subscriber, String email, String userId, String name, String username, String profilePictureUrl, String phone, String bio,
	                          int profileChoice, String deviceModel, String countryCode, String bearerToken) {
		battleService.updateProfile(email, userId, name, username, profilePictureUrl, phone, bio, profileChoice, deviceModel, countryCode, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Callback twin of updateProfile: a PUT with a form body and the token in an X-Access-Token
	 * header. It uses no instance state and runs on a fresh client. The callback runs on OkHttp's
	 * thread.
	 */
	public void updateProfileWithStatusCode(Context context, String email, String userId, String name, String username, String profilePictureUrl, String phone, String bio, int profileChoice, String deviceModel, String countryCode, String bearerToken, Callback callback) {
		OkHttpClient client = new OkHttpClient();
		FormBody formBody = new FormBody.Builder()
				.add("email", email)
				.add("userId", userId)
				.add("name", name)
				.add("username", username)
				.add("profilePictureUrl", TextUtils.isEmpty(profilePictureUrl) ? "" : profilePictureUrl)
				.add("phone", TextUtils.isEmpty(phone) ? "" : phone)
				.add("bio", TextUtils.isEmpty(bio) ? "" : bio)
				.add("showProfileChoice", String.valueOf(profileChoice))
				.add("deviceModel", deviceModel)
				.add("countryCode", countryCode)
				.build();
		Request request = new Request.Builder()
				.url(BASE_URL + "users/profile")
				.header("X-Access-Token", bearerToken)
				.put(formBody)
				.build();
		client.newCall(request).enqueue(callback);
	}

	/**
	 * The caller passes newPassword before oldPassword, but the service takes oldPassword first,
	 * and the swap happens here. Changing either signature without adjusting this line would
	 * exchange the two passwords.
	 */
	public void changePassword(Subscriber<BAHttpResponse> subscriber, String userId, String newPassword, String oldPassword, String token) {
		battleService.changePassword(userId, oldPassword, newPassword, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void updatePictureProfile(Subscriber<BAProfile> subscriber, String userId, String profilePictureUrl, String deviceModel, String countryCode, String token) {
		battleService.updatePictureProfile(userId, profilePictureUrl, deviceModel, countryCode, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Block, unblock and status check all take blockerId before blockeeId. The status call returns
	 * BABlockStatus, and the other two return BAHttpResponse.
	 */
	public void checkBlockStatus(Subscriber<BABlockStatus> subscriber, String blockerId, String blockeeId, String token) {
		battleService.checkBlockStatus(blockerId, blockeeId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unblock(Subscriber<BAHttpResponse> subscriber, String blockerId, String blockeeId, String token) {
		battleService.unblock(blockerId, blockeeId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void block(Subscriber<BAHttpResponse> subscriber, String blockerId, String blockeeId, String token) {
		battleService.block(blockerId, blockeeId, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * One call covers several report targets: battleId, commentId, storyId and abuserId are all
	 * forwarded together with type and description.
	 */
	public void report(Subscriber<BAHttpResponse> subscriber, String userId, String battleId, String commentId, String storyId, String abuserId, String type, String description, String token) {
		battleService.report(userId, battleId, commentId, storyId, abuserId, type, description, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Product reports use a single body object instead of separate fields, so its content is
	 * decided by SCReportBodyRetrofit.
	 */
	public void reportProduct(Subscriber<BAHttpResponse> subscriber, SCReportBodyRetrofit bodyRetrofit, String token) {
		battleService.reportProduct(bodyRetrofit, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getBlockList(Subscriber<BABlockResult> subscriber, String blockerId, int page, String token) {
		battleService.getBlockList(blockerId, page, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void updateCaption(Subscriber<BAHttpResponse> subscriber, String userId, String battleId, String caption, String hashTags, String token) {
		battleService.updateCaption(userId, battleId, caption, hashTags, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Forwards to the service's getOpenPost, passing firstOpenBattleId as the second argument.
	 */
	public void getPostEarth(Subscriber<BAFeedData> subscriber, String userId, String firstOpenBattleId, String bearerToken) {
		battleService.getOpenPost(userId, firstOpenBattleId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Coordinates stay doubles all the way to the service and go with a startId cursor. The 6-mile
	 * variant below has the same shape.
	 */
	public void getOpenPost3Miles(Subscriber<BAFeedData> subscriber, double userLat, double userLon, String userId, String startId, String bearerToken) {
		battleService.getOpenPost3Miles(userLat, userLon, userId, startId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getOpenPost6Miles(Subscriber<BAFeedData> subscriber, double currentLat, double currentLon, String userId, String startId, String bearerToken) {
		battleService.getOpenPost6Miles(currentLat, currentLon, userId, startId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getRecentBattle(Subscriber<BAFeedData> subscriber, String userId, String lastBattleId, String bearerToken) {
		battleService.getRecentBattle(userId, lastBattleId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void connectAccountWithFacebook(Subscriber<BAHttpResponse> subscriber, String facebookId, String facebookAccessToken,
	                                       String profilePictureUrl, String userId, String deviceModel, String countryCode, String bearerToken) {
		battleService.connectAccountWithFacebook(facebookId, facebookAccessToken, profilePictureUrl, userId, deviceModel, countryCode, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Ion version of the Retrofit method above. The token is sent in an X-Access-Token header and
	 * the six values as body parameters. asString().withResponse() gives the callback the status
	 * and headers along with the body text, so a failed HTTP status is visible to the caller.
	 */
	public static void connectAccountWithFacebook(FutureCallback<com.koushikdutta.ion.Response<String>> callback, Context context, String facebookId, String facebookAccessToken,
	                                              String profilePictureUrl, String userId, String deviceModel, String countryCode, String bearerToken) {
		Ion.with(context)
				.load(String.format("%susers/connect-account-with-facebook", BASE_URL))
				.setHeader("X-Access-Token", bearerToken)
				.setBodyParameter("facebookId", facebookId)
				.setBodyParameter("facebookAccessToken", facebookAccessToken)
				.setBodyParameter("profilePictureUrl", profilePictureUrl)
				.setBodyParameter("userId", userId)
				.setBodyParameter("deviceModel", deviceModel)
				.setBodyParameter("countryCode", countryCode)
				.asString()
				.withResponse()
				.setCallback(callback);
	}

	/**
	 * facebookIds is forwarded as a list, and the result is also a bare list of matching users.
	 */
	public void getUsersFromFacebookMatch(Subscriber<ArrayList<User>> subscriber, String currentUserId, ArrayList<String> facebookIds, String bearerToken) {
		battleService.getUsersFromFacebookMatch(currentUserId, facebookIds, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void setBattlePublic(Subscriber<BAHttpResponse> subscriber, String battleId, String userId, String bearerToken) {
		battleService.setBattlePublic(battleId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The wrapper takes battleId first, but the service receives userId first. setBattlePublic and
	 * hideBattleFromTimeline around it keep the wrapper's order.
	 */
	public void deleteBattle(Subscriber<BAHttpResponse> subscriber, String battleId, String userId, String bearerToken) {
		battleService.deleteBattle(userId, battleId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void hideBattleFromTimeline(Subscriber<BAHttpResponse> subscriber, String battleId, String userId, String bearerToken) {
		battleService.hideBattleFromTimeline(battleId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getUnreadActivity(Subscriber<BACount> subscriber, String userId, String bearerToken) {
		battleService.getUnreadActivity(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Result is a raw String, so no entity type is parsed. viewsCount is forwarded as an int, and
	 * viewStory below follows the same pattern.
	 */
	public void setPostViewed(Subscriber<String> subscriber, String userId, String postId, int viewsCount, String bearerToken) {
		battleService.setPostViewed(userId, postId, viewsCount, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void requestNotify(Subscriber<BAHttpResponse> subscriber, String followerId, String followingId, String bearerToken) {
		battleService.requestNotify(followerId, followingId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void requestUnNotify(Subscriber<BAHttpResponse> subscriber, String followerId, String followingId, String bearerToken) {
		battleService.requestUnNotify(followerId, followingId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The Instagram, YouTube and TikTok savers share one shape: handle, then userId, then token,
	 * all returning BAHttpResponse.
	 */
	public void saveInstagramId(Subscriber<BAHttpResponse> subscriber, String instagramId, String userId, String bearerToken) {
		battleService.saveInstagramId(instagramId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void saveYoutubeId(Subscriber<BAHttpResponse> subscriber, String youtube, String userId, String bearerToken) {
		battleService.saveYoutubeId(youtube, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void saveTikTokId(Subscriber<BAHttpResponse> subscriber, String tiktok, String userId, String bearerToken) {
		battleService.saveTikTokId(tiktok, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void starPost(Subscriber<BAHttpResponse> subscriber, String userId, String battleId, String bearerToken) {
		battleService.starPost(userId, battleId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unStarPost(Subscriber<BAHttpResponse> subscriber, String userId, String battleId, String bearerToken) {
		battleService.unStarPost(userId, battleId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The wrapper takes userId before shareId, but the service receives shareId first. The group
	 * variant below swaps them the same way.
	 */
	public void getBattleByShareId(Subscriber<BABattleResult> subscriber, String userId, String shareId, String bearerToken) {
		battleService.getBattleByShareId(shareId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getGroupBattleByShareId(Subscriber<BABattleResult> subscriber, String userId, String shareId, String bearerToken) {
		battleService.getGroupBattleByShareId(shareId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Fetches a small JSON file with Ion and skips its cache, so each check sees the current file.
	 * The URL goes through backend() on every call, so a later property change takes effect.
	 */
	public static void checkNewestFeed(final Context context, final BANewestFeedID.BANewestFeedIDCallback callBack) {
		Ion.with(context)
				.load(backend("http://legacy-media.app-backend.example/featured/featured-most-recent-id.json", "/featured/featured-most-recent-id.json"))
				.noCache()
				.asJsonObject()
				.setCallback(new FutureCallback<JsonObject>() {
					@Override
					public void onCompleted(Exception e, JsonObject result) {
						// An error or a missing body returns without calling callBack. A caller
						// must not wait for a reply that may never come.
						if (e != null || result == null) {
							return;
						}
						// Gson maps the already parsed JsonObject onto BANewestFeedID, and only
						// its id is passed on. A null mapping also returns silently.
						BANewestFeedID id = new Gson().fromJson(result, BANewestFeedID.class);
						if (id == null) {
							return;
						}
						callBack.onNewestFeedCallback(id.getId());
					}
				});
	}

	/**
	 * Fetches the version file through a fresh client with caching disabled, so each call goes to
	 * the network. The URL is a literal and doesn't go through backend().
	 */
	public static void checkUpdate(final Context context, final BAVersionCheck.BAVersionCheckCallBack callBack) {
		OkHttpClient client = new OkHttpClient.Builder().cache(null).build();

		Request request = new Request.Builder()
				.url("https://media.app-backend.example/version-android.json")
				.build();

		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// Concatenating with "" gives the exception's toString, normally its class name
				// followed by its message.
				callBack.onFailureCallback(e + "");
			}

			@Override
			public void onResponse(Call call, okhttp3.Response response) throws IOException {
				// string() reads and closes the body, and it can be read only once. That is why
				// the text is kept in a local before both the log line and the parse.
				String result = response.body() != null ? response.body().string() : null;
				Log.d("updatecheck", "code:" + response.code() + " result:" + result);
				// Only an empty or missing body counts as failure. The status code is logged but
				// not checked, so any non-empty body, whatever the status, goes to Gson and is
				// reported through onSuccessCallback.
				if (TextUtils.isEmpty(result)) {
					callBack.onFailureCallback("");
					return;
				}
				BAVersionCheck check = new Gson().fromJson(result, BAVersionCheck.class);
				// Runs on OkHttp's thread, so callBack must move to the main thread before
				// touching views.
				callBack.onSuccessCallback(check);
			}
		});
	}

	/**
	 * Same flow as checkUpdate for the plaza visitors file, except the URL goes through backend()
	 * on each call, so the property can redirect it.
	 */
	public static void getPlazaVisits(final Context context, final SCVisitsPlaza.SCVisitsPlazaCallback callBack) {
		OkHttpClient client = new OkHttpClient.Builder().cache(null).build();

		Request request = new Request.Builder()
				.url(backend("https://media.app-backend.example/plaza/plaza-visitors.json", "/plaza/plaza-visitors.json"))
				.build();

		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				callBack.onFailureCallback(e + "");
			}

			@Override
			public void onResponse(Call call, okhttp3.Response response) throws IOException {
				String result = response.body() != null ? response.body().string() : null;
				Log.d("getPlazaVisits", "code:" + response.code() + " result:" + result);
				if (TextUtils.isEmpty(result)) {
					callBack.onFailureCallback("");
					return;
				}
				SCVisitsPlaza plaza = new Gson().fromJson(result, SCVisitsPlaza.class);
				// A non-empty body is parsed and passed to onSuccessCallback on OkHttp's thread,
				// with no check of the response code.
				callBack.onSuccessCallback(plaza);
			}
		});
	}

	/**
	 * First step of the discover refresh: fetches the remote timestamp and asks BAFileHelper
	 * whether the stored board needs replacing. Every failure answers false, so a network problem
	 * keeps the saved board in use.
	 */
	public static void checkDiscoverTimeStamp(final Context context, final BADiscoverTimeStamp.CallBack callBack) {
		Ion.with(context).load("http://legacy-media.app-backend.example/discover/discover-timestamp.json")
				.noCache().asJsonObject().setCallback(new FutureCallback<JsonObject>() {
			@Override
			public void onCompleted(Exception e, JsonObject result) {
				if (e != null || result == null) {
					callBack.isNeedUpdate(false);
					return;
				}

				// Parsing or getting a null mapping both end with false, the same as a network
				// error, so callBack is always called exactly once on every path.
				BADiscoverTimeStamp timestamp = new Gson().fromJson(result, BADiscoverTimeStamp.class);
				if (timestamp == null) {
					callBack.isNeedUpdate(false);
					return;
				}

				// The decision is handed to BAFileHelper with the fetched timestamp and the
				// context; this method applies no rule of its own.
				boolean need = BAFileHelper.isLeaderBoardNeedUpdate(context, timestamp.getTimestamp());
				callBack.isNeedUpdate(need);
			}
		});
	}

	/**
	 * Second step of the refresh: downloads the full board, passes it to parser, then stores the
	 * raw JSON and its timestamp for getSavedDiscoverJson and later timestamp checks.
	 */
	public static void getNewestDiscoverJson(final BABoardParser parser, final Context context) {
		// A null context falls back to the application context, and the same context is used later
		// for saving.
		Context finalContext = context == null ? MyApplication.getMyApplicaionContext() : context;
		Ion.with(finalContext).load("http://legacy-media.app-backend.example/discover/discover.json")
				.noCache().asJsonObject().setCallback(new FutureCallback<JsonObject>() {
			@Override
			public void onCompleted(Exception e, JsonObject result) {
				if (e != null || result == null) {
					// String.valueOf doesn't throw when e is null, so a null result with no
					// exception reports the text "null".
					parser.onFailed(String.valueOf(e));
					return;
				}
				BABoard board = new Gson().fromJson(result, BABoard.class);
				// parser.onSuccess runs before the save, so if onSuccess throws, this download is
				// never stored and the next offline read still returns the older board.
				parser.onSuccess(board);
				// Stores result.toString(), the re-serialised JSON, not the bytes received,
				// together with the board's own timestamp.
				BAFileHelper.saveLeaderBoardString(finalContext, result.toString(), board.getTimestamp());
			}
		});
	}

	/**
	 * Synchronous counterpart that reads the stored board on the caller's thread. It makes no
	 * network call and reports through the same parser, so a screen can show the saved board
	 * before any download finishes.
	 */
	public static void getSavedDiscoverJson(final BABoardParser parser, final Context context) {

		String saved = BAFileHelper.getLeaderBoardString(context);

		// A null stored string means nothing has been saved yet. parser.onFailed then receives a
		// fixed message instead of an exception text.
		if (saved != null) {
			BABoard board = new Gson().fromJson(saved, BABoard.class);
			parser.onSuccess(board);
		} else {
			parser.onFailed("Json is not saved yet");
		}
	}

	public void getPresingedUrlForPicture(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresingedUrlForPicture(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Sends a photo post as a single wrapper object. Two flags choose both the wrapper type and
	 * the endpoint, and all four paths share the same Rx scheduling and subscriber.
	 */
	public void postPhotosWithAllInfos(Subscriber<BAHttpResponse> subscriber, String userId, String bearerToken, String type,
	                                   List<String> contentUrlsPhoto, boolean isPublic, String caption,
	                                   String userNameMentions, String hashTags, String textUrl, float widthHeightRatio,
	                                   boolean isFullFrame, boolean isShowLookAroundOption) {
		// isShowLookAroundOption selects the Location endpoint, and inside each branch an empty or
		// null textUrl selects the wrapper without a text URL. So true with no text uses
		// PhotoInfoLocationWrapper, true with text uses PhotoTextInfoLocationWrapper, false with
		// no text uses PhotoInfoWrapper, and false with text uses PhotoTextInfoWrapper.
		if (isShowLookAroundOption) {
			if (TextUtils.isEmpty(textUrl)) {
				PhotoInfoLocationWrapper wrapper = new PhotoInfoLocationWrapper(userId, type,
						contentUrlsPhoto, isPublic, caption, userNameMentions, hashTags, widthHeightRatio,
						isFullFrame);
				battleService.postPhotosWithAllInfosLocation(wrapper, bearerToken)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(subscriber);
			} else {
				PhotoTextInfoLocationWrapper wrapper = new PhotoTextInfoLocationWrapper(userId, type,
						contentUrlsPhoto, isPublic, caption, userNameMentions, hashTags, textUrl,
						widthHeightRatio, isFullFrame);
				battleService.postPhotosWithAllInfosLocation(wrapper, bearerToken)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(subscriber);
			}
		} else {
			if (TextUtils.isEmpty(textUrl)) {
				PhotoInfoWrapper wrapper = new PhotoInfoWrapper(userId, type, contentUrlsPhoto, isPublic,
						caption, userNameMentions, hashTags, widthHeightRatio, isFullFrame);
				battleService.postPhotosWithAllInfos(wrapper, bearerToken)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(subscriber);
			} else {
				PhotoTextInfoWrapper wrapper = new PhotoTextInfoWrapper(userId, type, contentUrlsPhoto, isPublic, caption,
						userNameMentions, hashTags, textUrl, widthHeightRatio, isFullFrame);
				battleService.postPhotosWithAllInfos(wrapper, bearerToken)
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(subscriber);
			}
		}
	}

	public void getPresignedUrlForThumbnail(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresignedUrlForThumbnail(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getPreSignedUrlForVideo(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPreSignedUrlForVideo(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Video posts have only two paths, chosen by isShowLookAroundOption. Video URLs and segment
	 * durations are lists while the thumbnail is one string, so callers must keep the two lists in
	 * the same order.
	 */
	public void postVideoWithAllInfos(Subscriber<BAHttpResponse> subscriber, String userId, String bearerToken, String type,
	                                  List<String> contentUrlsVideo, String contentUrlsThumbnail, boolean isPublic,
	                                  String caption, String userNameMentions, String hashTags,
	                                  List<String> segmentVideoDurationsInSeconds, float widthHeightRatio,
	                                  boolean isShowLookAroundOption) {
		// Both wrappers receive the same ten values in the same order; only the class and the
		// service method differ.
		if (isShowLookAroundOption) {
			VideoInfoLocationWrapper wrapper = new VideoInfoLocationWrapper(userId, type,
					contentUrlsVideo, contentUrlsThumbnail, isPublic,
					caption, userNameMentions, hashTags,
					segmentVideoDurationsInSeconds, widthHeightRatio);
			battleService.postVideoWithAllInfosLocation(wrapper, bearerToken)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(subscriber);
		} else {
			VideoInfoWrapper wrapper = new VideoInfoWrapper(userId, type,
					contentUrlsVideo, contentUrlsThumbnail, isPublic,
					caption, userNameMentions, hashTags,
					segmentVideoDurationsInSeconds, widthHeightRatio);
			battleService.postVideoWithAllInfos(wrapper, bearerToken)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(subscriber);
		}
	}

	public void getHashTagPost(Subscriber<SCHashTagData> subscriber, String userId, String maxId, String hashTag, String bearerToken) {
		battleService.getHashTagPost(userId, maxId, hashTag, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getBlockListUsers(Subscriber<ArrayList<SCBlockee>> subscriber, String userId, String bearerToken) {
		battleService.getBlockListUsers(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Prepends "Bearer " here, so callers pass the bare token. Passing an already prefixed token
	 * would send the prefix twice. createProfileWithBearerToken below does the same.
	 */
	public void checkIsUserExist(Subscriber<SCLogIn> subscriber, String bearerToken) {
		battleService.checkIsUserExist("Bearer " + bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void createProfileWithBearerToken(Subscriber<String> subscriber, String name, String username, String email, String profileUrl, String deviceModel, String countryCode, String bearerToken) {
		battleService.createProfileWithBearerToken(name, username, email, profileUrl, deviceModel, countryCode, "Bearer " + bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Takes a phone number and an identity-provider token instead of an app token, so it can be
	 * called before the user has logged in.
	 */
	public void checkPhoneStatue(Subscriber<SCLoginResult> subscriber, String phone, String tokenFirebase) {
		battleService.checkPhoneStatue(phone, tokenFirebase)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void setUpPassword(Subscriber<BAHttpResponse> subscriber, String password, String userId, String bearerToken) {
		battleService.setUpPassword(password, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void deleteAccount(Subscriber<BAHttpResponse> subscriber, String userId, String bearerToken) {
		battleService.deleteAccount(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Feed stories need only the viewer's id. Profile stories add connectedUserId, and both return
	 * a bare list.
	 */
	public void getStoryForFeed(Subscriber<ArrayList<SCStory>> subscriber, String userId, String bearerToken) {
		battleService.getStoryForFeed(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getStoryForProfile(Subscriber<ArrayList<SCStory>> subscriber, String userId, String connectedUserId, String bearerToken) {
		battleService.getStoryForProfile(userId, connectedUserId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getStoryWithShareId(Subscriber<SCStoryWrapper> subscriber, String shareId, String userId, String bearerToken) {
		battleService.getStoryWithShareId(shareId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The whole StoryInfoWrapper is the request content. Uploads fetched through the presigned-URL
	 * calls below must finish before its URLs are filled in.
	 */
	public void postStory(Subscriber<BAHttpResponse> subscriber, StoryInfoWrapper wrapper, String bearerToken) {
		battleService.postStory(wrapper, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getPresingedUrlForStoryPicture(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresingedUrlForStoryPicture(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getPresingedUrlForStoryThumbnail(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresingedUrlForStoryThumbnail(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getPresingedUrlForStoryVideo(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresingedUrlForStoryVideo(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void loveStory(Subscriber<BAHttpResponse> subscriber, String userId, String storyId, String bearerToken) {
		battleService.loveStory(userId, storyId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unloveStory(Subscriber<BAHttpResponse> subscriber, String userId, String storyId, String bearerToken) {
		battleService.unloveStory(userId, storyId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void deleteStory(Subscriber<BAHttpResponse> subscriber, String userId, String storyId, String bearerToken) {
		battleService.deleteStory(userId, storyId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Returns a raw String like setPostViewed, forwarding viewsCount as an int.
	 */
	public void viewStory(Subscriber<String> subscriber, String userId, String storyId, int viewsCount, String bearerToken) {
		battleService.viewStory(userId, storyId, viewsCount, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * photoIndex picks which image of a multi-photo post is reposted, and it is forwarded as an
	 * int.
	 */
	public void repostToStory(Subscriber<BAHttpResponse> subscriber, String userId, String postId, int photoIndex, String caption, String bearerToken) {
		battleService.repostToStory(userId, postId, photoIndex, caption, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void searchHashtags(Subscriber<SCHashTagResult> subscriber, String searchTerm, int page, String user_id, String token) {
		battleService.searchHashtags(searchTerm, page, user_id, token)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getStoryArchive(Subscriber<SCStoryArchiveData> subscriber, String firstStoryId, String userId, String bearerToken) {
		battleService.getStoryArchive(firstStoryId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Product create and edit each send a single body object, so their content is controlled
	 * entirely by SCProductCreation and SCProductEdit.
	 */
	public void uploadProduct(Subscriber<BAHttpResponse> subscriber, SCProductCreation productCreation, String bearerToken) {
		battleService.uploadProduct(productCreation, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void editProduct(Subscriber<BAHttpResponse> subscriber, SCProductEdit productEdit, String bearerToken) {
		battleService.editProduct(productEdit, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void deleteProduct(Subscriber<BAHttpResponse> subscriber, String productId, String userId, String bearerToken) {
		battleService.deleteProduct(productId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getCategoryList(Subscriber<ArrayList<SCCategory>> subscriber, String userId, String bearerToken) {
		battleService.getCategoryList(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void addCategory(Subscriber<SCCategoryWrapper> subscriber, String title, String userId, String bearerToken) {
		battleService.addCategory(title, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getPresignedUrlForProductPhoto(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresignedUrlForProductPhoto(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getActiveCategoryList(Subscriber<SCMenuWrapper> subscriber, String userId, String searchUserId, String bearerToken) {
		battleService.getActiveCategoryList(userId, searchUserId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * productIds is forwarded whole as a list argument. The category and archived-product calls
	 * below take lists the same way.
	 */
	public void getFeaturedProducts(Subscriber<SCProductsWrapper> subscriber, String userId, String searchUserId, List<String> productIds, String bearerToken) {
		battleService.getFeaturedProducts(userId, searchUserId, productIds, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getProductsOfCategory(Subscriber<SCProductsWrapper> subscriber, String categoryId, String userId, String searchUserId, List<String> productIds, String bearerToken) {
		battleService.getProductsOfCategory(categoryId, userId, searchUserId, productIds, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void setShowcaseEnabled(Subscriber<BAHttpResponse> subscriber, boolean isShowcaseEnabled, String userId, String bearerToken) {
		battleService.setShowcaseEnabled(isShowcaseEnabled, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void archiveProduct(Subscriber<BAHttpResponse> subscriber, String productId, String userId, String bearerToken) {
		battleService.archiveProduct(productId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Sorting calls send a body object describing the new order. The per-category variant also
	 * puts categoryId before that body.
	 */
	public void sortFeaturedProductsList(Subscriber<BAHttpResponse> subscriber, SCSortProductBodyRetrofit bodyRetrofit, String bearerToken) {
		battleService.sortFeaturedProductsList(bodyRetrofit, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void sortCategoryList(Subscriber<BAHttpResponse> subscriber, SCSortCategoryBodyRetrofit bodyRetrofit, String bearerToken) {
		battleService.sortCategoryList(bodyRetrofit, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void sortProductsUnderCategory(Subscriber<BAHttpResponse> subscriber, String categoryId, SCSortProductBodyRetrofit bodyRetrofit, String bearerToken) {
		battleService.sortProductsUnderCategory(categoryId, bodyRetrofit, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getArchivedProducts(Subscriber<SCProductsWrapper> subscriber, List<String> productIds, String userId, String bearerToken) {
		battleService.getArchivedProducts(productIds, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void relistProduct(Subscriber<BAHttpResponse> subscriber, String productId, String userId, String bearerToken) {
		battleService.relistProduct(productId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void deleteCategory(Subscriber<BAHttpResponse> subscriber, String categoryId, String userId, String bearerToken) {
		battleService.deleteCategory(categoryId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void renameCategory(Subscriber<BAHttpResponse> subscriber, String categoryId, String title, String userId, String bearerToken) {
		battleService.renameCategory(categoryId, title, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Multi-account sign-up sends one body object and returns SCSignUpResponse rather than
	 * SCLoginResult.
	 */
	public void signUpForMultiAccount(Subscriber<SCSignUpResponse> subscriber, SCSUMultiAccountBodyRetrofit bodyRetrofit, String bearerToken) {
		battleService.signUpForMultiAccount(bodyRetrofit, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getPresignedUrlForAudio(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresignedUrlForAudio(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getInvitee(Subscriber<List<SCInviteeWrapper>> subscriber, String userId, String bearerToken) {
		battleService.getInvitee(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void enableAudioComment(Subscriber<BAHttpResponse> subscriber, String userId, String bearerToken) {
		battleService.enableAudioComment(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Takes only inviterId and no token, so it can run before sign-up completes.
	 */
	public void getInviterProfile(Subscriber<User> subscriber, String inviterId) {
		battleService.getInviterProfile(inviterId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Coordinates are doubles, matching getOpenPost3Miles and getOpenPost6Miles. The result holds
	 * the ids for both radii in one response.
	 */
	public void getMaxOpenIdOf3And6Miles(Subscriber<SCMaxOpenIds> subscriber, double userLat, double userLon, String userId, String bearerToken) {
		battleService.getMaxOpenIdOf3And6Miles(userLat, userLon, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void avoidUser(Subscriber<BAHttpResponse> subscriber, String userIdToAvoid, String userId, String bearerToken) {
		battleService.avoidUser(userIdToAvoid, userId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unAvoidUser(Subscriber<BAHttpResponse> subscriber, String userIdToUnavoid, String userId, String bearerToken) {
		battleService.unAvoidUser(userIdToUnavoid, userId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * page comes first here, unlike most paged wrappers, which put it after the user id.
	 */
	public void getDoNotWannaSeeList(Subscriber<SCAvoidEntityWrapper> subscriber, int page, String userId, String bearerToken) {
		battleService.getDoNotWannaSeeList(page, userId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getBroadCastsPlaza(Subscriber<SCBroadCastsPlaza> subscriber, String userId, String bearerToken) {
		battleService.getBroadCastsPlaza(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Forwards startTime, endTime and areaId with userId. The time values are strings, so their
	 * format is up to the caller.
	 */
	public void bookBroadcast(Subscriber<BAHttpResponse> subscriber, String startTime, String endTime, String areaId, String gridId, String userId, String bearerToken) {
		battleService.bookBroadcast(startTime, endTime, areaId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void reloadGoldBars(Subscriber<BAHttpResponse> subscriber, String goldBarId, String transactionIdentifier, String userId, String bearerToken) {
		battleService.reloadGoldBars(goldBarId, transactionIdentifier, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The only request here wired to cancelSubject. takeUntil sits after observeOn, so when
	 * cancelRequests() emits, the subscriber gets onCompleted on the emitting thread with no
	 * onNext, and the HTTP call is unsubscribed. Subscribers must handle a completion without a
	 * value.
	 */
	public void getPresignedUrlForBroadcastPhotoCover(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresignedUrlForBroadcastPhotoCover(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.takeUntil(cancelSubject)
				.subscribe(subscriber);
	}

	public void getPresignedUrlForBroadcastVideoCover(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresignedUrlForBroadcastVideoCover(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getPresignedUrlForBroadcastVideo(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresignedUrlForBroadcastVideo(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Builds the JSON body by hand instead of passing separate fields. Only media groups with a
	 * non-empty URL are included, so the server sees both photo keys or none, and all four video
	 * keys or none.
	 */
	public void setupBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String title, String mainBody,
	                           String photoCoverUrl, float photoCoverWidthHeightRatio, String videoUrl,
	                           String videoThumbnailUrl, float videoThumbnailWidthHeightRatio, float videoDuration,
	                           String userId, String bearerToken) {
		Map<String, String> params = new HashMap<>();

		// Title and description are always present, each passed through
		// StringHelper.getEmptyStrForNull before going into the map.
		params.put("title", StringHelper.getEmptyStrForNull(title));
		params.put("description", StringHelper.getEmptyStrForNull(mainBody));

		if (!TextUtils.isEmpty(photoCoverUrl)) {
			params.put("photoCoverUrl", StringHelper.getEmptyStrForNull(photoCoverUrl));
			// String.valueOf on a float turns 1.5f into "1.5" and 0.75f into "0.75". Because the
			// map holds strings, the ratio is a quoted string in the JSON, not a number.
			params.put("photoCoverRatio", String.valueOf(photoCoverWidthHeightRatio));
		}

		if (!TextUtils.isEmpty(videoUrl)) {
			params.put("videoUrl", StringHelper.getEmptyStrForNull(videoUrl));
			// videoThumbnailUrl is added whenever videoUrl is non-empty, even if the thumbnail
			// itself is empty, so the four video keys always appear together.
			params.put("videoThumbnailUrl", StringHelper.getEmptyStrForNull(videoThumbnailUrl));
			params.put("videoThumbnailRatio", String.valueOf(videoThumbnailWidthHeightRatio));
			params.put("videoDuration", String.valueOf(videoDuration));
		}

		params.put("userId", userId);

		Gson gson = new Gson();
		// Gson turns the String map into one JSON object. HashMap iteration decides the key order,
		// which JSON readers ignore.
		String postBody = gson.toJson(params);
		// This create(String, MediaType) overload encodes the string with the charset named in the
		// media type, UTF-8 here, so non-ASCII titles survive.
		RequestBody body = RequestBody.create(postBody, MediaType.parse("application/json; charset=utf-8"));

		battleService.setupBroadcastWithInfo(broadcastId, body, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Signals the requests on this instance that are currently subscribed with
	 * takeUntil(cancelSubject). The subject never completes, so this can be called repeatedly, and
	 * requests started later can still be cancelled by a later call.
	 */
	public void cancelRequests() {
		cancelSubject.onNext(true);
	}

	public void getPresignedUrlForMapPreview(Subscriber<SCUrlEntity> subscriber, String userId, String bearerToken) {
		battleService.getPresignedUrlForMapPreview(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Coordinates are floats here, unlike the double coordinates of the open-post calls. A float
	 * keeps about seven significant digits, so 37.7749295 becomes roughly 37.77493.
	 */
	public void addTeleportWithInfo(Subscriber<SCTeleportResult> subscriber, float lat, float lon, String mapPreviewUrl, String district, String neighborhood, String userId, String bearerToken) {
		battleService.addTeleportWithInfo(lat, lon, mapPreviewUrl, district, neighborhood, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getTeleportList(Subscriber<ArrayList<SCFavoriteLocation>> subscriber, String userId, String bearerToken) {
		battleService.getTeleportList(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * The broadcast comment is sent as a plain message string with broadId and userId.
	 * deleteCommentForBroadcast at the end removes one by commentId.
	 */
	public void addCommentToBroadcast(Subscriber<BAHttpResponse> subscriber, String broadId, String message, String userId, String bearerToken) {
		battleService.addCommentToBroadcast(broadId, message, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void updateAddFromContactsEnabled(Subscriber<BAHttpResponse> subscriber, boolean isEnable, String userId, String bearerToken) {
		battleService.updateAddFromContactsEnabled(isEnable, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void getBroadcastsScheduleForArea(Subscriber<ArrayList<SCScheduleBroadcast>> subscriber, String areaId, String userId, String bearerToken) {
		battleService.getBroadcastsScheduleForArea(areaId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * dialInEnable is forwarded as a boolean, and requestToDialIn below takes only the broadcast
	 * and the user.
	 */
	public void updateDialInEnabledForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, boolean dialInEnable, String userId, String bearerToken) {
		battleService.updateDialInEnabledForBroadcast(broadcastId, dialInEnable, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void requestToDialIn(Subscriber<BAHttpResponse> subscriber, String broadcastId, String userId, String bearerToken) {
		battleService.requestToDialIn(broadcastId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Accept, revoke and invite calls put broadcastId first. Where a second user is involved, that
	 * target id comes before the caller's own userId.
	 */
	public void acceptRequestForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String requestUserId, String userId, String bearerToken) {
		battleService.acceptRequestForBroadcast(broadcastId, requestUserId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void revokeRequestForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String userId, String bearerToken) {
		battleService.revokeRequestForBroadcast(broadcastId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void inviteToJoinForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String inviteUserId, String userId, String bearerToken) {
		battleService.inviteToJoinForBroadcast(broadcastId, inviteUserId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void acceptInviteForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String userId, String bearerToken) {
		battleService.acceptInviteForBroadcast(broadcastId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void revokeInviteForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String inviteUserId, String userId, String bearerToken) {
		battleService.revokeInviteForBroadcast(broadcastId, inviteUserId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * targetUserIds is forwarded whole; no limit on the number of returned users is applied here.
	 */
	public void fetchRandomAudienceMax3WithTargetUserIds(Subscriber<ArrayList<User>> subscriber, List<String> targetUserIds, String userId, String bearerToken) {
		battleService.fetchRandomAudienceMax3WithTargetUserIds(targetUserIds, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Fetches one broadcast as SCBroadCast. The hang-up calls below differ in whether a target
	 * user is named: the guest hangs up alone, while the host names the guest.
	 */
	public void getBroadcastInfo(Subscriber<SCBroadCast> subscriber, String broadcastId, String userId, String bearerToken) {
		battleService.getBroadcastInfo(broadcastId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void hangUpByGuestForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String userId, String bearerToken) {
		battleService.hangUpByGuestForBroadcast(broadcastId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void hangUpGuestByHostForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String userIdTarget, String userId, String bearerToken) {
		battleService.hangUpGuestByHostForBroadcast(broadcastId, userIdTarget, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void fetchAudienceWithTargetUserIds(Subscriber<ArrayList<User>> subscriber, List<String> targetUserIds, String userId, String bearerToken) {
		battleService.fetchAudienceWithTargetUserIds(targetUserIds, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * joinBroadcast is the only call here that returns an SCSessionLive, and leaveBroadcast below
	 * is the only one that takes a session id along with the broadcast id.
	 */
	public void joinBroadcast(Subscriber<SCSessionLive> subscriber, String broadcastId, String userId, String bearerToken) {
		battleService.joinBroadcast(broadcastId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void leaveBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String realsessionId, String userId, String bearerToken) {
		battleService.leaveBroadcast(broadcastId, realsessionId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void visitPlazaWithCompletionBlock(Subscriber<BAHttpResponse> subscriber, String userId, String bearerToken) {
		battleService.visitPlazaWithCompletionBlock(userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Mute calls carry muterId and muteeId plus the acting userId, all forwarded in that order.
	 * The status check returns SCMuteStatus.
	 */
	public void checkMuteStatus(Subscriber<SCMuteStatus> subscriber, String muterId, String muteeId, String userId, String bearerToken) {
		battleService.checkMuteStatus(muterId, muteeId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void muteUser(Subscriber<BAHttpResponse> subscriber, String muterId, String muteeId, String userId, String bearerToken) {
		battleService.muteUser(muterId, muteeId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	public void unMuteUser(Subscriber<BAHttpResponse> subscriber, String muterId, String muteeId, String userId, String bearerToken) {
		battleService.unMuteUser(muterId, muteeId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Returns the computed SCTotalUniqueVisitors for one broadcast. No counting happens here; the
	 * value comes from the response.
	 */
	public void calculateUniqueVisitorsOfBroadcast(Subscriber<SCTotalUniqueVisitors> subscriber, String broadcastId, String userId, String bearerToken) {
		battleService.calculateUniqueVisitorsOfBroadcast(broadcastId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

	/**
	 * Removes one broadcast comment by id. broadcastId comes first, matching
	 * addCommentToBroadcast.
	 */
	public void deleteCommentForBroadcast(Subscriber<BAHttpResponse> subscriber, String broadcastId, String commentId, String userId, String bearerToken) {
		battleService.deleteCommentForBroadcast(broadcastId, commentId, userId, bearerToken)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(subscriber);
	}

}
