/*
 * Declares the Retrofit service for the app's backend. Each method maps one call to one HTTP
 * endpoint, covering accounts, profiles, follows, activity, stories, challenges, battle posts,
 * comments, votes, music, broadcasts, teleports, categories, groups, presigned upload URLs and
 * products. Retrofit generates the implementation: the annotation on a method picks the verb and
 * relative path, and each parameter becomes a path segment, query parameter, form field, converted
 * body or header. Every method returns an RxJava 1 Observable, so the request runs only when
 * something subscribes. Most calls send the caller's id as userId together with an X-Access-Token
 * header. The interface keeps no state, so any required order between calls is up to its callers.
 */
package com.bravilin.hyperion.net.retrofit.service;

import com.bravilin.hyperion.entity.BAActivityResult;
import com.bravilin.hyperion.entity.BAArtist;
import com.bravilin.hyperion.entity.BABattleResponses;
import com.bravilin.hyperion.entity.BABattleResult;
import com.bravilin.hyperion.entity.BABlockResult;
import com.bravilin.hyperion.entity.BABlockStatus;
import com.bravilin.hyperion.entity.BAChallenge;
import com.bravilin.hyperion.entity.BAChallengeResult;
import com.bravilin.hyperion.entity.BACommentResult;
import com.bravilin.hyperion.entity.BACommentsData;
import com.bravilin.hyperion.entity.BAContactPost;
import com.bravilin.hyperion.entity.BACount;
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
import com.bravilin.hyperion.entity.BANotificationEntityResult;
import com.bravilin.hyperion.entity.BAProfile;
import com.bravilin.hyperion.entity.BARecommendedResult;
import com.bravilin.hyperion.entity.BASearchAddResult;
import com.bravilin.hyperion.entity.BAStarStatus;
import com.bravilin.hyperion.entity.BAStarredBeatsResult;
import com.bravilin.hyperion.entity.BAUploadUrlEntity;
import com.bravilin.hyperion.entity.BAUserRecentResult;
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
import com.bravilin.hyperion.entity.StoryInfoWrapper;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.VideoInfoLocationWrapper;
import com.bravilin.hyperion.entity.VideoInfoWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL it was built with.
 * Several paths serve more than one method: users/friends, posts/post, posts/upload, comments,
 * reports, groups/{groupId}/join and get-presigned-url-for-video. Those methods differ only in
 * their parameters or in the type the response is read into. With the RxJava call adapter, a plain
 * Observable<T> reports a non-2xx status through onError. An Observable<Response<T>> instead emits
 * the response whatever its status, so the caller must check it.
 */
public interface BattleService {

    /**
     * Check whether the phone# exists in database or not
     *
     * @param phoneNumber
     * @param idToken
     * @return SCLoginResult
     */
    @FormUrlEncoded
    @POST("users/check-login")
    Observable<SCLoginResult> checkPhoneStatue(
            @Field("phone") String phoneNumber,
            @Field("idToken") String idToken
    );

    /**
     * Sign up directly
     *
     * @param email
     * @param username
     * @param password
     * @param name
     * @param deviceModel
     * @param countryCode
     * @return SCLoginResult
     */
    @FormUrlEncoded
    @POST("users/signup")
    Observable<SCLoginResult> signUpDirectly(
            @Field("email") String email,
            @Field("username") String username,
            @Field("password") String password,
            @Field("name") String name,
            @Field("deviceModel") String deviceModel,
            @Field("countryCode") String countryCode
    );

    /**
     * Sign up after connect with Facebook
     *
     * @param email
     * @param username
     * @param password
     * @param name
     * @param profilePictureUrl
     * @param facebookAccessToken
     * @param facebookId
     * @param deviceModel
     * @param countryCode
     * @return SCLoginResult
     */
    @FormUrlEncoded
    @POST("users/signup")
    Observable<SCLoginResult> signUpAfterFacebook(
            @Field("email") String email,
            @Field("username") String username,
            @Field("password") String password,
            @Field("name") String name,
            @Field("profilePictureUrl") String profilePictureUrl,
            @Field("facebookAccessToken") String facebookAccessToken,
            @Field("facebookId") String facebookId,
            @Field("deviceModel") String deviceModel,
            @Field("countryCode") String countryCode
    );

    /**
     * get user profile by searchUserId
     * @param userId
     * @param searchUserId
     * @param accessToken
     * @return BAProfile
     */
    @GET("users/profile")
    Observable<BAProfile> getUserProfileByUserId(
            @Query("userId") String userId,
            @Query("searchUserId") String searchUserId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * userName fills the {userName} segment and is percent-encoded, so "a/b" becomes
     * users/profile/a%2Fb and stays a single segment. A null userName makes Retrofit fail the
     * request with IllegalArgumentException instead of sending it. Unlike getUserProfileByUserId,
     * this lookup sends no searchUserId; only the caller's userId and token go along.
     */
    @GET("users/profile/{userName}")
    Observable<BAProfile> getUserProfileByUserName(
            @Path("userName") String userName,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken);

    /**
     * Check connection to facebook status
     *
     * @param options
     * @return SCLoginResult
     */
    @GET("users/connect-with-facebook")
    Observable<SCLoginResult> connectWithFacebook(
            @QueryMap Map<String, String> options
    );

    /**
     * Sent as a PUT form for the account named by userId, with the X-Access-Token header that the
     * users/signup variants never send. Retrofit drops any String field passed as null instead of
     * sending it empty. For example, a null profilePictureUrl leaves five of the six fields in the
     * body.
     */
    @FormUrlEncoded
    @PUT("users/connect-account-with-facebook")
    Observable<BAHttpResponse> connectAccountWithFacebook(
            @Field("facebookId") String facebookId,
            @Field("facebookAccessToken") String facebookAccessToken,
            @Field("profilePictureUrl") String profilePictureUrl,
            @Field("userId") String userId,
            @Field("deviceModel") String deviceModel,
            @Field("countryCode") String countryCode,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * General login to systems
     *
     * @param username
     * @param password
     * @return SCLoginResult
     */
    @POST("users/login")
    @FormUrlEncoded
    Observable<SCLoginResult> login(
            @Field("emailOrUsername") String username,
            @Field("password") String password
    );

    /**
     * Create profile after sign up (name, username, profile picture)
     *
     * @param name
     * @param username
     * @param email
     * @param profilePictureUrl
     * @param deviceModel
     * @param countryCode
     * @param bearerToken
     * @return String
     */
    @GET("users/create-profile")
    Observable<String> createProfileWithBearerToken(
            @Query("name") String name,
            @Query("username") String username,
            @Query("email") String email,
            @Query("profilePictureUrl") String profilePictureUrl,
            @Query("deviceModel") String deviceModel,
            @Query("countryCode") String countryCode,
            @Header("Authorization") String bearerToken
    );

    /**
     * Check whether users already create profile or not
     *
     * @param token
     * @return SCLogIn
     */
    @GET("users/check-login")
    Observable<SCLogIn> checkIsUserExist(@Header("Authorization") String token);

    /**
     * Update profile picture
     *
     * @param profilePictureUrl
     * @return user's updated info
     */
    @FormUrlEncoded
    @PUT("users/profile-picture")
    Observable<BAProfile> updatePictureProfile(
            @Field("userId") String yourId,
            @Field("profilePictureUrl") String profilePictureUrl,
            @Field("deviceModel") String deviceModel,
            @Field("countryCode") String countryCode,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Update user's info: email, name, username, phone, bio, show profile
     *
     * @param email
     * @param yourId
     * @param name          (full)
     * @param username
     * @param profilePicUrl
     * @param phone
     * @param bio
     * @param showProfile
     * @param deviceModel
     * @param countryCode
     * @param accessToken
     * @return user's info
     */
    @FormUrlEncoded
    @PUT("users/profile")
    Observable<Response<BAProfile>> updateProfile(
            @Field("email") String email,
            @Field("userId") String yourId,
            @Field("name") String name,
            @Field("username") String username,
            @Field("profilePictureUrl") String profilePicUrl,
            @Field("phone") String phone,
            @Field("bio") String bio,
            @Field("showProfileChoice") int showProfile,
            @Field("deviceModel") String deviceModel,
            @Field("countryCode") String countryCode,
            @Header("X-Access-Token") String accessToken
    );

    @FormUrlEncoded
    @PUT("users/password")
    Observable<BAHttpResponse> changePassword(
            @Field("userId") String userId,
            @Field("oldPassword") String oldPassword,
            @Field("newPassword") String newPassword,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Differs from changePassword by sending no oldPassword and by using the users/password/setup
     * path. Form fields are written in parameter order, so the body begins with password and then
     * userId.
     */
    @FormUrlEncoded
    @PUT("users/password/setup")
    Observable<BAHttpResponse> setUpPassword(
            @Field("password") String password,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * A DELETE with no body. userId is therefore sent as a query parameter, and the account is
     * named only by that value and the token header.
     */
    @DELETE("users/delete-account")
    Observable<BAHttpResponse> deleteAccount(
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    @FormUrlEncoded
    @PUT("users/audio-comment")
    Observable<BAHttpResponse> enableAudioComment(
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The handle is sent under the form name "instagram", not "instagramId". If the handle is
     * null, Retrofit omits that field and the body carries only userId.
     */
    @FormUrlEncoded
    @PUT("users/instagram")
    Observable<BAHttpResponse> saveInstagramId(
            @Field("instagram") String instagramId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Same shape as saveInstagramId, using the field name "tiktok" and the path users/tiktok. A
     * null value is omitted in the same way.
     */
    @FormUrlEncoded
    @PUT("users/tiktok")
    Observable<BAHttpResponse> saveTikTokId(
            @Field("tiktok") String tikTokId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Third of the social-handle setters, sent as the "youtube" field. Like the other two, it
     * returns only a BAHttpResponse and never the updated profile.
     */
    @FormUrlEncoded
    @PUT("users/youtube")
    Observable<BAHttpResponse> saveYoutubeId(
            @Field("youtube") String youtubeId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * showcaseEnabled is a primitive boolean, so it can never be null. It is always sent,
     * converted by toString to "true" or "false", unlike a String field, which disappears when
     * null.
     */
    @FormUrlEncoded
    @PUT("users/product-showcase")
    Observable<BAHttpResponse> setShowcaseEnabled(
            @Field("showcaseEnabled") boolean showcaseEnabled,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Same pattern as setShowcaseEnabled. Passing false still puts addFromContactsEnabled=false in
     * the body, so the server always receives an explicit value.
     */
    @FormUrlEncoded
    @PUT("users/add-from-contacts")
    Observable<BAHttpResponse> updateAddFromContactsEnabled(
            @Field("addFromContactsEnabled") boolean addFromContactsEnabled,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * user search by name or username
     *
     * @param userId
     * @param accessToken
     * @param searchTerm  (name or username)
     * @return list of searched users
     */
    @GET("users/search")
    Observable<List<User>> getSearchResults(
            @Query("userId") String userId,
            @Query("searchTerm") String part_term,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Uses the same searchTerm key as getSearchResults, but adds paging and reads a
     * BASearchAddResult wrapper instead of a bare list. page is an int and is always sent, so page
     * 0 goes out as page=0 and is never omitted.
     */
    @GET("users/search-to-add-friends")
    Observable<BASearchAddResult> getSearchAddResults(
            @Query("userId") String userId,
            @Query("searchTerm") String searchTerm,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get recent users
     *
     * @param yourId
     * @param accessToken
     * @return
     */
    @GET("users/recent")
    Observable<BAUserRecentResult> getRecentUsers(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get recommended people to follow
     *
     * @param userId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("ranked-recommends")
    Observable<BARecommendedResult> getRankedRecommendedUsers(
            @Query("userId") String userId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get friends who are ready for mutual follow
     *
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("users/friends")
    Observable<ArrayList<BAFriendMutual>> getFriendsMutalFollow(
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Calls the same GET users/friends as getFriendsMutalFollow. The converter reads the one JSON
     * response into SCMutualFriend elements here and into BAFriendMutual there, depending on which
     * method the caller picks.
     */
    @GET("users/friends")
    Observable<List<SCMutualFriend>> getMutualFriends(
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get recommended users
     *
     * @param userId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("recommends")
    Observable<BARecommendedResult> getRecommendedUsers(
            @Query("userId") String userId,
            @Query("page") String page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get users matching the given Facebook ids
     *
     * @param userId
     * @param facebookIds
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("users/match-facebook")
    Observable<ArrayList<User>> getUsersFromFacebookMatch(
            @Field("userId") String userId,
            @Field("facebookIds") ArrayList<String> facebookIds,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get users from contacts matching
     *
     * @param contacts
     * @param accessToken
     * @return
     */
    @POST("contacts/match")
    Observable<ArrayList<User>> postContacts(
            @Body BAContactPost contacts,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Each element of targetUserIds becomes its own targetUserIds[] query parameter. For example,
     * ["a","b"] yields two parameters with the same name. An empty list adds none, and a null list
     * omits the parameter entirely.
     */
    @GET("users/fetch-audience")
    Observable<ArrayList<User>> fetchAudienceWithTargetUserIds(
            @Query("targetUserIds[]") List<String> targetUserIds,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Takes the same parameters as fetchAudienceWithTargetUserIds but calls
     * users/fetch-random-audience. The size of targetUserIds is not checked here, so any limit on
     * how many users come back is set by the endpoint.
     */
    @GET("users/fetch-random-audience")
    Observable<ArrayList<User>> fetchRandomAudienceMax3WithTargetUserIds(
            @Query("targetUserIds[]") List<String> targetUserIds,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Follow user
     *
     * @param followerId
     * @param followingId
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("follows")
    Observable<BAHttpResponse> follow(
            @Field("followerId") String followerId,
            @Field("followingId") String followingId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Unfollow user
     *
     * @param followerId
     * @param followingId
     * @param accessToken
     * @return
     */
    @DELETE("follows")
    Observable<BAHttpResponse> unfollow(
            @Query("followerId") String followerId,
            @Query("followingId") String followingId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Pages by a maxId cursor string rather than an int page. A null maxId drops the parameter
     * from the query. userId and searchUserId are sent as separate values, and which account's
     * followers come back is decided by the endpoint.
     */
    @GET("users/followers")
    Observable<BAFollowerResult> getFollowers(
            @Query("userId") String userId,
            @Query("searchUserId") String searchUserId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Mirror of getFollowers on users/following, read into BAFollowingResult. The same maxId rule
     * applies: null means the parameter is left out.
     */
    @GET("users/following")
    Observable<BAFollowingResult> getFollowing(
            @Query("userId") String userId,
            @Query("searchUserId") String searchUserId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * set receive notification or not
     *
     * @param followerId
     * @param followingId
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @PUT("notified")
    Observable<BAHttpResponse> requestNotify(
            @Field("followerId") String followerId,
            @Field("followingId") String followingId,
            @Header("X-Access-Token") String accessToken
    );

    // un notify
    @FormUrlEncoded
    @PUT("unnotified")
    Observable<BAHttpResponse> requestUnNotify(
            @Field("followerId") String followerId,
            @Field("followingId") String followingId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * get activities of user
     *
     * @param yourId
     * @param category
     * @param maxId
     * @param accessToken
     * @return BAActivityResult
     */
    @GET("users/activity")
    Observable<BAActivityResult> getActivities(
            @Query("userId") String yourId,
            @Query("category") String category,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get activity for me
     *
     * @param userId
     * @param category
     * @param maxId
     * @param accessToken
     * @return
     */
    @GET("users/activity/for-me")
    Observable<BAActivityResult> getActivityForMe(
            @Query("userId") String userId,
            @Query("category") String category,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get unread activity count of user
     *
     * @param yourId
     * @param accessToken
     * @return BACount
     */
    @GET("users/activity/count-unread")
    Observable<BACount> getUnreadActivity(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * (notification) hide a battle activity
     *
     * @param activityId
     * @param yourId
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @PUT("users/activity/hide")
    Observable<BAHttpResponse> hideUserActivity(
            @Field("activityId") String activityId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * get time line (post) of a user
     *
     * @param yourId
     * @param userId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("users/timeline")
    Observable<BAFeedData> getTimeLine(
            @Query("userId") String yourId,
            @Query("searchUserId") String userId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get favorite time line of (starred post)
     *
     * @param yourId
     * @param userId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("users/favorite")
    Observable<BAFeedData> getFavorite(
            @Query("userId") String yourId,
            @Query("searchUserId") String userId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Takes the same parameter set as getFavorite and getTimeLine but a different path, and reads
     * the same BAFeedData type, so one parser handles all three. The int page is always present in
     * the query.
     */
    @GET("users/starred-timeline")
    Observable<BAFeedData> getStarredBattles(
            @Query("userId") String userId,
            @Query("searchUserId") String searchUserId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    // star a post
    @FormUrlEncoded
    @PUT("users/timeline/star")
    Observable<BAHttpResponse> starPost(
            @Field("userId") String userId,
            @Field("postId") String postId,
            @Header("X-Access-Token") String accessToken
    );

    // un - star a post
    @FormUrlEncoded
    @PUT("users/timeline/unstar")
    Observable<BAHttpResponse> unStarPost(
            @Field("userId") String userId,
            @Field("postId") String postId,
            @Header("X-Access-Token") String accessToken
    );

    // set hide a post from time line
    @FormUrlEncoded
    @PUT("users/timeline/hide")
    Observable<BAHttpResponse> hideBattleFromTimeline(
            @Field("postId") String postId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * get featured time line (post)
     *
     * @param yourId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("featureds")
    Observable<BAFeedData> getFeatureds(
            @Query("userId") String yourId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get list of featured battles
     *
     * @param userId
     * @param battleId
     * @param accessToken
     * @return
     */
    @GET("featureds/list")
    Observable<BAFeedData> getFeatureds(
            @Query("userId") String userId,
            @Query("maxId") String battleId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * get notification list
     *
     * @param yourId
     * @param searchUserId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("users/notified-following")
    Observable<BANotificationEntityResult> getNotificationLists(
            @Query("userId") String yourId,
            @Query("searchUserId") String searchUserId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * get feeds
     *
     * @param yourId
     * @param maxId     last battle id
     * @param accessToken
     * @return
     */
    @GET("users/feed")
    Observable<BAFeedData> getFeeds(
            @Query("userId") String yourId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Pages by maxId like getActivities and adds a fromUserId filter. It reads the same
     * BAActivityResult type, so one parser handles both lists.
     */
    @GET("users/activity/posts")
    Observable<BAActivityResult> getMorePostActivities(
            @Query("userId") String userId,
            @Query("fromUserId") String fromUserId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Report any posts: battle
     *
     * @param userId
     * @param battleIdReport
     * @param commentIdReport
     * @param storyIdReport
     * @param abuserId
     * @param type
     * @param description
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("reports")
    Observable<BAHttpResponse> report(
            @Field("userId") String userId,
            @Field("postId") String battleIdReport,
            @Field("commentId") String commentIdReport,
            @Field("storyId") String storyIdReport,
            @Field("abuserId") String abuserId,
            @Field("type") String type,
            @Field("description") String description,
            @Header("X-Access-Token") String accessToken
    );

    @POST("reports")
    Observable<BAHttpResponse> reportProduct(
            @Body SCReportBodyRetrofit input,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * mute a user
     *
     * @param muterId
     * @param mutedId
     * @param userId
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("mutes")
    Observable<BAHttpResponse> muteUser(
            @Field("muterId") String muterId,
            @Field("muteeId") String mutedId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    // un_mute a user
    @DELETE("mutes")
    Observable<BAHttpResponse> unMuteUser(
            @Query("muterId") String muterId,
            @Query("muteeId") String mutedId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * check mute status
     *
     * @param muterId
     * @param mutedId
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("users/check-mute-status")
    Observable<SCMuteStatus> checkMuteStatus(
            @Query("muterId") String muterId,
            @Query("muteeId") String mutedId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * avoid means do not wanna see
     *
     * @param avoideeId
     * @param avoiderId
     * @param userId
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("avoids")
    Observable<BAHttpResponse> avoidUser(
            @Field("avoideeId") String avoideeId,
            @Field("avoiderId") String avoiderId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    // un - avoid a user
    @DELETE("avoids")
    Observable<BAHttpResponse> unAvoidUser(
            @Query("avoideeId") String avoideeId,
            @Query("avoiderId") String avoiderId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * check block status
     *
     * @param blockerId
     * @param blockeeId
     * @param accessToken
     * @return BABlockStatus
     */
    @GET("users/check-block-status")
    Observable<BABlockStatus> checkBlockStatus(
            @Query("blockerId") String blockerId,    // userId
            @Query("blockeeId") String blockeeId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get list of users BLOCKED
     *
     * @param userId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("users/blockees")
    Observable<BABlockResult> getBlockList(
            @Query("blockerId") String userId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Unpaged list from users/block-list, unlike getBlockList, which sends a page number. The Java
     * parameter is named userId but is sent as blockerId, matching block and unblock.
     */
    @GET("users/block-list")
    Observable<ArrayList<SCBlockee>> getBlockListUsers(
            @Query("blockerId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get list of users will not see
     *
     * @param page
     * @param avoidedUserId
     * @param yourId
     * @param accessToken
     * @return
     */
    @GET("users/avoidees")
    Observable<SCAvoidEntityWrapper> getDoNotWannaSeeList(
            @Query("page") int page,
            @Query("avoiderId") String avoidedUserId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Sends blockerId and blockeeId as form fields in a POST. unblock sends the same two names as
     * query parameters, because its DELETE has no form body.
     */
    @FormUrlEncoded
    @POST("blocks")
    Observable<BAHttpResponse> block(
            @Field("blockerId") String userId,      // me
            @Field("blockeeId") String blockeeId,   // the guy I wanna block
            @Header("X-Access-Token") String accessToken
    );

    /**
     * DELETE counterpart of block, with the same blockerId and blockeeId pair moved into the query
     * string.
     */
    @DELETE("blocks")
    Observable<BAHttpResponse> unblock(
            @Query("blockerId") String userId,      // me
            @Query("blockeeId") String blockeeId,   // the guy I wanna un_block
            @Header("X-Access-Token") String accessToken
    );

    //*******************************************************************************************************************************************************************************************************
    // STORY

    /**
     * Get stories of me and friend I followed
     *
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("users/story")
    Observable<ArrayList<SCStory>> getStoryForFeed(
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
            );

    /**
     * Get the latest stories of a user
     *
     * @param searchUserId
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("stories/list")
    Observable<ArrayList<SCStory>> getStoryForProfile(
            @Query("userId") String searchUserId,
            @Query("searchUserId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * shareId is placed in the path and percent-encoded like the other path values. The response
     * is read as SCStoryWrapper, not the bare SCStory that the list calls return.
     */
    @GET("stories/{shareId}")
    Observable<SCStoryWrapper> getStoryWithShareId(
            @Path("shareId") String shareId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Post a story
     *
     * @param storyInfo
     * @param accessToken
     * @return
     */
    @POST("stories/upload")
    Observable<BAHttpResponse> postStory(
            @Body StoryInfoWrapper storyInfo,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Delete a story
     *
     * @param userId
     * @param storyId
     * @param accessToken
     * @return
     */
    @DELETE("stories/delete")
    Observable<BAHttpResponse> deleteStory(
            @Query("userId") String userId,
            @Query("storyId") String storyId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get archived stories
     *
     * @param maxId
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("stories/archive")
    Observable<SCStoryArchiveData> getStoryArchive(
            @Query("maxId") String maxId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * love a story
     *
     * @param userId
     * @param storyId
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("stories/love")
    Observable<BAHttpResponse> loveStory(
            @Field("userId") String userId,
            @Field("storyId") String storyId,
            @Header("X-Access-Token") String accessToken
    );

    // un - love a story
    @DELETE("stories/unlove")
    Observable<BAHttpResponse> unloveStory(
            @Query("userId") String userId,
            @Query("storyId") String storyId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * viewsCount is an int and is always sent. The reply is read as a String rather than an
     * entity, and how that String is produced depends on the Retrofit converter in use.
     */
    @FormUrlEncoded
    @POST("stories/view")
    Observable<String> viewStory(
            @Field("userId") String userId,
            @Field("storyId") String storyId,
            @Field("viewsCount") int viewCount,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * repost a post to your story
     *
     * @param userId
     * @param postId
     * @param photoIndex
     * @param caption
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("stories/repost")
    Observable<BAHttpResponse> repostToStory(
            @Field("userId") String userId,
            @Field("postId") String postId,
            @Field("photoIndex") int photoIndex,
            @Field("caption") String caption,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Returns a plain list of SCInviteeWrapper. Nothing in this call sets how many come back; that
     * comes from the endpoint.
     */
    @GET("invites/first-5-invitees")
    Observable<List<SCInviteeWrapper>> getInvitee(
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    // CHALLENGES

    /**
     * Get All Challenges
     *
     * @param maxId
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("challenges")
    Observable<BAChallengeResult> getChallengeList(
            @Query("maxId") String maxId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get popular battle posts of a challenge
     *
     * @param userId
     * @param challengeId
     * @param page
     * @param accessToken
     * @return
     */
    @GET("posts/list-public-popular-battles-of-challenge")
    Observable<BABattleResponses> getPopularChallenge(
            @Query("userId") String userId,
            @Query("challengeId") String challengeId,
            @Query("page") int page,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get recent battle posts of a challenge
     *
     * @param userId
     * @param challengeId
     * @param maxId
     * @param accessToken
     * @return
     */
    @GET("posts/list-public-recent-battles-of-challenge")
    Observable<BABattleResponses> getRecentChallenge(
            @Query("userId") String userId,
            @Query("challengeId") String challengeId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * get detail challenge info by user (Has that user joined to the challenge) and by challengeId
     *
     * @param userId
     * @param challengeId
     * @param accessToken
     * @return
     */
    @GET("challenges/info")
    Observable<BAChallenge> getChallengeInfo(
            @Query("userId") String userId,
            @Query("challengeId") String challengeId,
            @Header("X-Access-Token") String accessToken
    );

    // BATTLE POSTS

    /**
     * post a battle to database
     *
     * @param userId
     * @param caption1
     * @param caption2
     * @param type
     * @param videoUrl
     * @param duration1
     * @param duration2
     * @param thumbnailUrl
     * @param musicId
     * @param mentionedUsers
     * @param hashTag
     * @param metaData
     * @param isPublic
     * @param shareId
     * @param challengeId
     * @param isRectangle
     * @param accessToken
     * @return
     */
    @FormUrlEncoded
    @POST("posts/post")
    Observable<BAHttpResponse> postBattle(
            @Field("userId") String userId,
            @Field("caption1") String caption1,
            @Field("caption2") String caption2,
            @Field("type") String type,
            @Field("videoUrl") String videoUrl,
            @Field("duration1") Float duration1,
            @Field("duration2") Float duration2,
            @Field("thumbnailUrl") String thumbnailUrl,
            @Field("musicId") String musicId,
            @Field("usernames") String mentionedUsers,
            @Field("hashtags") String hashTag,
            @Field("people") String metaData,
            @Field("public") boolean isPublic,
            @Field("shareId") String shareId,
            @Field("challengeId") String challengeId,
            @Field("isRectangle") boolean isRectangle,
            @Header("X-Access-Token") String accessToken
    );

    // Group battle
    @FormUrlEncoded
    @POST("posts/post")
    Observable<BAGroupResponse> postGroupBattle(
            @Field("userId") String userId,
            @Field("caption1") String caption1,
            @Field("caption2") String caption2,
            @Field("type") String type,
            @Field("videoUrl") String videoUrl,
            @Field("duration1") Float duration1,
            @Field("duration2") Float duration2,
            @Field("thumbnailUrl") String thumbnailUrl,
            @Field("musicId") String musicId,
            @Field("usernames") String mentionedUsers,
            @Field("hashtags") String hashTag,
            @Field("people") String metaData,
            @Field("public") boolean isPublic,
            @Field("shareId") String shareId,
            @Field("challengeId") String challengeId,
            @Field("groupId") String groupId,
            @Field("isRectangle") boolean isRectangle,
            @Header("X-Access-Token") String accessToken
    );

    // photo and video posts
    @POST("posts/upload")
    Observable<BAHttpResponse> postPhotosWithAllInfos(
            @Body PhotoInfoWrapper photoInfo,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Overload of postPhotosWithAllInfos. Java picks between the two by the static type of the
     * body argument, and both send to posts/upload. A bare null literal as the body would be
     * ambiguous between the overloads and fails to compile.
     */
    @POST("posts/upload")
    Observable<BAHttpResponse> postPhotosWithAllInfos(
            @Body PhotoTextInfoWrapper photoTextInfo,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Same posts/upload endpoint, this time with a location-bearing photo wrapper. It is
     * overloaded with the text variant below, so the argument's static type again decides which
     * one runs.
     */
    @POST("posts/upload")
    Observable<BAHttpResponse> postPhotosWithAllInfosLocation(
            @Body PhotoInfoLocationWrapper photoInfo,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Text-and-location photo variant. Since six upload methods share posts/upload, the server can
     * tell them apart only by the content of the serialized body.
     */
    @POST("posts/upload")
    Observable<BAHttpResponse> postPhotosWithAllInfosLocation(
            @Body PhotoTextInfoLocationWrapper photoTextInfo,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Video variant of the shared posts/upload call. The converter turns the VideoInfoWrapper into
     * the request body, so the JSON shape follows that class's fields.
     */
    @POST("posts/upload")
    Observable<BAHttpResponse> postVideoWithAllInfos(
            @Body VideoInfoWrapper videoInfo,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Video-with-location variant of posts/upload. Unlike the photo methods it has no overload, so
     * passing a null body is not ambiguous here.
     */
    @POST("posts/upload")
    Observable<BAHttpResponse> postVideoWithAllInfosLocation(
            @Body VideoInfoLocationWrapper videoInfo,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Posts counterpart of viewStory. viewsCount is a primitive int and always sent, and the reply
     * is read as a raw String.
     */
    @FormUrlEncoded
    @POST("posts/view")
    Observable<String> setPostViewed(
            @Field("userId") String userId,
            @Field("postId") String postId,
            @Field("viewsCount") int viewCount,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get recent versus battle posts
     *
     * @param userId
     * @param maxId      last battle postId
     * @param accessToken
     * @return
     */
    @GET("posts/list-public-versus-battles")
    Observable<BAFeedData> getRecentBattle(
            @Query("userId") String userId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Takes the same userId, maxId and token as getRecentBattle and reads the same BAFeedData, but
     * calls the open-posts path. A null maxId drops the cursor from the query.
     */
    @GET("posts/list-public-open-posts")
    Observable<BAFeedData> getOpenPost(
            @Query("userId") String userId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get open battles within 3 miles from current location
     *
     * @param lat
     * @param lon
     * @param userId
     * @param maxId
     * @param accessToken
     * @return
     */
    @GET("posts/list-public-open-posts-within-3-miles")
    Observable<BAFeedData> getOpenPost3Miles(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("userId") String userId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Identical to getOpenPost3Miles apart from the path. lat and lon are primitive doubles,
     * written with Double.toString, so 40.7128 is sent as "40.7128" and a 0.0 coordinate is still
     * sent.
     */
    @GET("posts/list-public-open-posts-within-6-miles")
    Observable<BAFeedData> getOpenPost6Miles(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("userId") String userId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Is there any open battle posts within radius of 3 and 6 miles
     *
     * @param lat
     * @param lon
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("posts/check-proximity-open-posts")
    Observable<SCMaxOpenIds> getMaxOpenIdOf3And6Miles(
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get popular battle posts
     *
     * @param userId
     * @param accessToken
     * @return
     */
    @GET("posts/list-popular")
    Observable<ArrayList<Feed>> getPopular(
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get recent battle posts between two users
     *
     * @param yourId
     * @param userId1
     * @param userId2
     * @param accessToken
     * @return
     */
    @GET("posts/list-recent-battles")
    Observable<BABattleResponses> getRecentBattlesBetweenTwoUsers(
            @Query("userId") String yourId,
            @Query("user1Id") String userId1,
            @Query("user2Id") String userId2,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get responses of battle posts
     *
     * @param yourId
     * @param threadId
     * @param orderBy
     * @param accessToken
     * @return
     */
    @GET("posts/list-responses")
    Observable<BABattleResponses> getResponsesForBattle(
            @Query("userId") String yourId,
            @Query("threadId") String threadId,
            @Query("orderBy") String orderBy,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get battle post by share id
     *
     * @param shareId
     * @param userId
     * @param access_token
     * @return BABattleResult
     */
    @GET("posts/{shareId}")
    Observable<BABattleResult> getBattleByShareId(
            @Path("shareId") String shareId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String access_token
    );

    // set a battle post public
    @FormUrlEncoded
    @PUT("posts/set-public")
    Observable<BAHttpResponse> setBattlePublic(
            @Field("postId") String postId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String access_token
    );

    /**
     * Update the caption and hashtags of a battle post
     *
     * @param yourId
     * @param battleId
     * @param caption
     * @param hashTag
     * @param accessToken
     * @return BAHttpResponse
     */
    @FormUrlEncoded
    @PUT("posts/edit-caption")
    Observable<BAHttpResponse> updateCaption(
            @Field("userId") String yourId,
            @Field("postId") String battleId,
            @Field("caption") String caption,
            @Field("hashtags") String hashTag,
            @Header("X-Access-Token") String accessToken
    );

    // delete a battle post
    @DELETE("posts/delete")
    Observable<BAHttpResponse> deleteBattle(
            @Query("userId") String userId,
            @Query("postId") String postId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * get public posts of a hashtag
     *
     * @param userId
     * @param maxId
     * @param hashtag
     * @param accessToken
     * @return
     */
    @GET("posts/list-public-hashtag-posts")
    Observable<SCHashTagData> getHashTagPost(
            @Query("userId") String userId,
            @Query("maxId") String maxId,
            @Query("hashtag") String hashtag,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Get comments of a battle
     *
     * @param battleId
     * @param shareId
     * @param yourId
     * @param maxId
     * @param accessToken
     * @return
     */
    @GET("posts/{postId}/comments")
    Observable<BACommentsData> getComments(
            @Path("postId") String battleId,
            @Query("shareId") String shareId,
            @Query("userId") String yourId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Mentions and hashtags each travel as one String field, in whatever format the caller built.
     * The reply is read into BACommentResult, not the generic BAHttpResponse.
     */
    @FormUrlEncoded
    @POST("comments")
    Observable<BACommentResult> postComment(
            @Field("userId") String userId,
            @Field("postId") String postId,
            @Field("content") String content,
            @Field("usernames") String mentionedUsers,
            @Field("hashtags") String hashTag,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Same POST comments endpoint as postComment, with three extra audio fields. isAudio is a
     * primitive and always sent. audioDuration is a boxed Float: null omits it, and 12.5f is sent
     * as "12.5".
     */
    @FormUrlEncoded
    @POST("comments")
    Observable<BACommentResult> postCommentWithAudio(
            @Field("userId") String userId,
            @Field("postId") String postId,
            @Field("content") String content,
            @Field("isAudio") boolean isAudio,
            @Field("audioUrl") String audioUrl,
            @Field("audioDuration") Float audioDuration,
            @Field("usernames") String mentionedUsers,
            @Field("hashtags") String hashTag,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Shares the comments path with the two POST methods above, but as a DELETE that names the
     * comment through the commentId query parameter.
     */
    @DELETE("comments")
    Observable<BAHttpResponse> deleteComment(
            @Query("userId") String userId,
            @Query("commentId") String commentId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * All three ids go in the form body of POST votes. The method returns only a BAHttpResponse,
     * so any new vote counts must be read elsewhere.
     */
    @FormUrlEncoded
    @POST("votes")
    Observable<BAHttpResponse> vote(
            @Field("voterId") String voterId,
            @Field("postId") String postId,
            @Field("votedId") String votedId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Differs from vote in its path, posts/vote, and its extra deviceId field. A null deviceId is
     * omitted, which leaves the same three fields that vote sends.
     */
    @FormUrlEncoded
    @POST("posts/vote")
    Observable<BAHttpResponse> voteWithDeviceId(
            @Field("voterId") String voterId,
            @Field("postId") String postId,
            @Field("votedId") String votedId,
            @Field("deviceId") String deviceId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Looks up an artist by artistId, with the caller's id sent as userId. The result is read into
     * BAArtist.
     */
    @GET("artists/info")
    Observable<BAArtist> getArtistProfile(
            @Query("userId") String yourId,
            @Query("artistId") String artistId,
            @Header("X-Access-Token") String accessToken
    );

    //********************************************************************************************************************************************************************************************

    @GET("artists/{artistId}/music")
    Observable<ArrayList<BAMusic>> getBeatsFromArtist(
            @Path("artistId") String artistId,      // beatsMaker
            @Query("userId") String yourId,
            @Header("X-Access-Token") String access_token
    );

    /**
     * Reads the starred state of one track into BAStarStatus. starBeat and unStarBeat below change
     * that state.
     */
    @GET("music/check-starred-status")
    Observable<BAStarStatus> getBeatStarStatus(
            @Query("userId") String userId,
            @Query("musicId") String musicId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Unpaged overload of getMusic. It is told apart from the paged one below only by its
     * parameter list, so callers select it by passing only userId and the token.
     */
    @GET("music")
    Observable<List<BAMusic>> getMusic(
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The int i fills {index}, so i = 3 requests music/3 with the page added as a query value,
     * e.g. music/3?userId=...&page=2. Both ints are primitives and are always sent.
     */
    @GET("music/{index}")
    Observable<BAMusicResult> getMusic(
            @Path("index") int i,
            @Query("userId") String userId,
            @Query("page") int page,
            @Header("X-Access-Token") String access_token
    );

    /**
     * POST form to music/star. The matching unStarBeat is a DELETE on music/unstar that sends the
     * same two values as query parameters.
     */
    @FormUrlEncoded
    @POST("music/star")
    Observable<BAHttpResponse> starBeat(
            @Field("userId") String userId,
            @Field("musicId") String musicId,
            @Header("X-Access-Token") String accessToken
    );

    // unstar a beat
    @DELETE("music/unstar")
    Observable<BAHttpResponse> unStarBeat(
            @Query("userId") String userId,
            @Query("musicId") String musicId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * part_term is sent as searchTerm, in the same way as getSearchResults and searchHashtags.
     * page is an int and is always present.
     */
    @GET("music/search")
    Observable<BAMusicResult> searchMusicWithTerm(
            @Query("searchTerm") String part_term,
            @Query("page") int page,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String access_token
    );

    /**
     * Paged list of starred tracks, read into BAStarredBeatsResult and keyed by userId and page.
     */
    @GET("starred-music")
    Observable<BAStarredBeatsResult> getStarBeats(
            @Query("userId") String userId,
            @Query("page") int page,
            @Header("X-Access-Token") String access_token
    );

    /**
     * Filters open battles by musicId and pages by a maxId cursor. The result uses the same
     * BABattleResponses type as the challenge battle lists.
     */
    @GET("posts/list-public-open-battles-of-music")
    Observable<BABattleResponses> getOpenBattlesOfMusic(
            @Query("userId") String userId,
            @Query("maxId") String maxId,
            @Query("musicId") String musicId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Versus counterpart of getOpenBattlesOfMusic on the versus-battles path, with the same
     * parameters and result type.
     */
    @GET("posts/list-public-versus-battles-of-music")
    Observable<BABattleResponses> getVersusBattlesOfMusic(
            @Query("userId") String userId,
            @Query("maxId") String maxId,
            @Query("musicId") String musicId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * love and unlove share the loves path and differ only by verb. The same two values go in the
     * form body here and in the query string on the DELETE.
     */
    @FormUrlEncoded
    @POST("loves")
    Observable<BAHttpResponse> love(
            @Field("userId") String userId,
            @Field("postId") String postId,
            @Header("X-Access-Token") String accessToken
    );

    // un love
    @DELETE("loves")
    Observable<BAHttpResponse> unlove(
            @Query("userId") String userId,
            @Query("postId") String postId,
            @Header("X-Access-Token") String access_token
    );

    /**
     * Unlike love and unlove on posts, liking a comment uses two different paths, comments/love
     * and comments/unlove, instead of one path with two verbs.
     */
    @FormUrlEncoded
    @POST("comments/love")
    Observable<BAHttpResponse> loveComment(
            @Field("userId") String yourId,
            @Field("commentId") String commentIdToBeLoved,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * DELETE counterpart of loveComment. commentId goes in the query because a DELETE here has no
     * form body.
     */
    @DELETE("comments/unlove")
    Observable<BAHttpResponse> unLoveComment(
            @Query("userId") String yourId,
            @Query("commentId") String commentIdToBeUnLoved,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Paged hashtag search that mirrors searchMusicWithTerm: searchTerm, page and then userId,
     * with the result read into SCHashTagResult.
     */
    @GET("hashtags/search-to-list-hashtags")
    Observable<SCHashTagResult> searchHashtags(
            @Query("searchTerm") String part_term,
            @Query("page") int page,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String access_token
    );

    // BROADCASTS

    @FormUrlEncoded
    @POST("broadcasts")
    Observable<BAHttpResponse> bookBroadcast(
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("areaId") String areaId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The caller supplies a ready-made OkHttp RequestBody. Retrofit passes it through untouched,
     * so its media type and bytes are whatever the caller built, and no converter or form encoding
     * is applied.
     */
    @PUT("broadcasts/{broadcastId}/setup")
    Observable<BAHttpResponse> setupBroadcastWithInfo(
            @Path("broadcastId") String broadcastId,
            @Body RequestBody info,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * broadcastId is placed in the path, so the request goes to broadcasts/{id}/info with the
     * caller's id in the query.
     */
    @GET("broadcasts/{broadcastId}/info")
    Observable<SCBroadCast> getBroadcastInfo(
            @Path("broadcastId") String broadcastId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Returns the scheduled broadcasts for one areaId as a bare list. bookBroadcast sends the same
     * areaId name as a form field.
     */
    @GET("broadcasts/list-schedule")
    Observable<ArrayList<SCScheduleBroadcast>> getBroadcastsScheduleForArea(
            @Query("areaId") String areaId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Takes only the caller's id and token, and reads the broadcasts listing into
     * SCBroadCastsPlaza.
     */
    @GET("broadcasts/my-plaza")
    Observable<SCBroadCastsPlaza> getBroadCastsPlaza(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * A form whose only field is userId; nothing comes back beyond a BAHttpResponse.
     */
    @FormUrlEncoded
    @POST("plaza/visit")
    Observable<BAHttpResponse> visitPlazaWithCompletionBlock(
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * A plain GET: no counting happens on the client, and the total arrives already computed in
     * SCTotalUniqueVisitors.
     */
    @GET("broadcasts/{broadcastId}/audience/total")
    Observable<SCTotalUniqueVisitors> calculateUniqueVisitorsOfBroadcast(
            @Path("broadcastId") String broadcastId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The only broadcast audience call here that reads its reply into a session entity,
     * SCSessionLive. The others return BAHttpResponse.
     */
    @FormUrlEncoded
    @POST("broadcasts/{broadcastId}/audience/join")
    Observable<SCSessionLive> joinBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Unlike joinBroadcast, this call also sends a sessionId field. If that value is null,
     * Retrofit omits it from the form.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/audience/leave")
    Observable<BAHttpResponse> leaveBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("sessionId") String sessionId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * dialInEnabled is a primitive boolean, so both true and false are always sent explicitly with
     * the broadcast id in the path.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/dial-in")
    Observable<BAHttpResponse> updateDialInEnabledForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("dialInEnabled") boolean dialInEnabled,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Names the invited account as inviteUserId, separate from the caller's userId. Both go in the
     * PUT form.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/invite")
    Observable<BAHttpResponse> inviteToJoinForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("inviteUserId") String inviteUserId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Accepting an invite needs only the broadcast id and the caller's id; it names no inviter.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/invite/accept")
    Observable<BAHttpResponse> acceptInviteForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Revoking names the same inviteUserId that inviteToJoinForBroadcast sent, under the matching
     * /invite/revoke path.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/invite/revoke")
    Observable<BAHttpResponse> revokeInviteForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("inviteUserId") String inviteUserId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * A guest's dial-in request carries only the caller's id. Its accept and revoke forms follow
     * under /request.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/request")
    Observable<BAHttpResponse> requestToDialIn(
            @Path("broadcastId") String broadcastId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The host accepts a specific request by sending requestUserId alongside its own userId.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/request/accept")
    Observable<BAHttpResponse> acceptRequestForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("requestUserId") String requestUserId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Unlike acceptRequestForBroadcast, this sends no target id, so only the caller's own request
     * can be named.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/request/revoke")
    Observable<BAHttpResponse> revokeRequestForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Guest-side hang-up: only the caller's id is sent, on the guest/hang-up path.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/guest/hang-up")
    Observable<BAHttpResponse> hangUpByGuestForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Host-side hang-up on a different path from the guest's, naming the guest to drop as
     * targetUserId.
     */
    @FormUrlEncoded
    @PUT("broadcasts/{broadcastId}/hang-up")
    Observable<BAHttpResponse> hangUpGuestByHostForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("targetUserId") String targetUserId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The comment text is sent as the form field "content", the same name that postComment uses.
     */
    @FormUrlEncoded
    @POST("broadcasts/{broadcastId}/comments")
    Observable<BAHttpResponse> addCommentToBroadcast(
            @Path("broadcastId") String broadcastId,
            @Field("content") String comment,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The broadcast id is in the path and the commentId in the query; this is the DELETE side of
     * the same comments path.
     */
    @DELETE("broadcasts/{broadcastId}/comments")
    Observable<BAHttpResponse> deleteCommentForBroadcast(
            @Path("broadcastId") String broadcastId,
            @Query("commentId") String commentId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    // TELEPORTS

    @FormUrlEncoded
    @POST("teleports")
    Observable<SCTeleportResult> addTeleportWithInfo(
            @Field("lat") float lat,
            @Field("lon") float lon,
            @Field("mapPreviewUrl") String mapPreviewUrl,
            @Field("district") String district,
            @Field("neighborhood") String neighborhood,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Takes only the caller's id and reads the saved locations as a list of SCFavoriteLocation.
     */
    @GET("teleports")
    Observable<ArrayList<SCFavoriteLocation>> getTeleportList(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    // categories

    /**
     * add a category
     *
     * @param categoryName
     * @param yourId
     * @param accessToken
     * @return SCCategoryWrapper
     */
    @FormUrlEncoded
    @POST("categories")
    Observable<SCCategoryWrapper> addCategory(
            @Field("title") String categoryName,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The new order arrives as a converter-serialized SCSortCategoryBodyRetrofit body, so it
     * cannot also carry form fields.
     */
    @PUT("categories/sort")
    Observable<BAHttpResponse> sortCategoryList(
            @Body SCSortCategoryBodyRetrofit input,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The category is named by categoryId and the new name travels as "title", the same field
     * addCategory uses.
     */
    @FormUrlEncoded
    @PUT("categories/rename")
    Observable<BAHttpResponse> renameCategory(
            @Field("categoryId") String categoryId,
            @Field("title") String newTitle,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String access_token
    );

    /**
     * DELETE with categoryId and userId as query values. The call itself says nothing about what
     * happens to products under the category.
     */
    @DELETE("categories")
    Observable<BAHttpResponse> deleteCategory(
            @Query("categoryId") String categoryId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String access_token
    );

    /**
     * Returns every category of the caller as a bare list. getActiveCategoryList uses a separate
     * path and a wrapper type.
     */
    @GET("categories/list")
    Observable<ArrayList<SCCategory>> getCategoryList(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String access_token
    );

    /**
     * Get active categories of a user
     *
     * @param yourId
     * @param userId
     * @param access_token
     * @return
     */
    @GET("categories/list-active")
    Observable<SCMenuWrapper> getActiveCategoryList(
            @Query("userId") String yourId,
            @Query("searchUserId") String userId,
            @Header("X-Access-Token") String access_token
    );

    // ****************************************************************************************************************************************************
    // GROUPS

    @GET("messages/{groupMessageId}")
    Observable<BAGroupMessage> getGroupMessageWithMessageId(
            @Path("groupMessageId") String groupMessageId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Pages one group's messages by a maxId cursor; a null cursor drops the parameter.
     */
    @GET("groups/{groupId}/messages")
    Observable<BAGroupMessageResult> getGroupMessages(
            @Path("groupId") String groupId,
            @Query("userId") String yourId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The mood content is sent as the "content" field, and the reply is read into BAMoodResponse.
     */
    @FormUrlEncoded
    @POST("groups/{groupId}/mood")
    Observable<BAMoodResponse> postEmojiMood(
            @Path("groupId") String groupId,
            @Field("content") String content,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Group counterpart of getActivities. It has no category filter and reads the same
     * BAActivityResult type.
     */
    @GET("groups/activity")
    Observable<BAActivityResult> getGroupActivities(
            @Query("userId") String yourId,
            @Query("maxId") String maxId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Group counterpart of getUnreadActivity, and reads the same BACount type.
     */
    @GET("groups/activity/count-unread")
    Observable<BACount> getUnreadGroupActivity(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Names the activity as groupActivityId, whereas hideUserActivity sends activityId.
     */
    @FormUrlEncoded
    @PUT("groups/activity/hide")
    Observable<BAHttpResponse> hideGroupActivity(
            @Field("groupActivityId") String groupActivityId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The path is groups/posts/{shareId}, which is distinct from groups/{groupId}/posts below. The
     * two differ only in segment order, so swapping the arguments hits the other route.
     */
    @GET("groups/posts/{shareId}")
    Observable<BABattleResult> getGroupBattleByShareId(
            @Path("shareId") String shareId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Pages a group's battles by maxId, and reads the same BABattleResponses as the public battle
     * lists.
     */
    @GET("groups/{groupId}/posts")
    Observable<BABattleResponses> getGroupBattles(
            @Path("groupId") String groupId,
            @Query("maxId") String maxId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Returns a list of BAGroupRegister for the caller, using only userId and the token.
     */
    @GET("groupids")
    Observable<ArrayList<BAGroupRegister>> getAllGroupIds(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    // rename a group
    @FormUrlEncoded
    @PUT("groups/{groupId}/rename")
    Observable<BAHttpResponse> renameGroupWithGroupId(
            @Path("groupId") String groupId,
            @Field("name") String name,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Members come back as a bare list of BAGroupMemberResult; there is no paging parameter.
     */
    @GET("groups/{groupId}/members")
    Observable<ArrayList<BAGroupMemberResult>> getGroupMembersWithGroupId(
            @Path("groupId") String groupId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * All members travel in one String field, in whatever format the caller builds. Because the
     * result is wrapped in Response, non-2xx replies are emitted rather than sent to onError, so
     * callers must check the status and error body themselves.
     */
    @FormUrlEncoded
    @POST("groups/{groupId}/members")
    Observable<Response<BAGroupCreation>> addGroupMembersWithMemberIds(
            @Path("groupId") String groupId,
            @Field("members") String members,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Reads a single group into BAGroupResult by the groupId in the path.
     */
    @GET("groups/{groupId}/retrieve")
    Observable<BAGroupResult> retieveGroup(
            @Path("groupId") String groupId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Declines a pending group invitation and reads the reply into BAGroupPendingResult, not the
     * generic BAHttpResponse.
     */
    @FormUrlEncoded
    @PUT("groups/{groupId}/ignore")
    Observable<BAGroupPendingResult> ignoreGroupPending(
            @Path("groupId") String groupId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * A PUT form with only userId. The group is named by the path segment.
     */
    @FormUrlEncoded
    @PUT("groups/{groupId}/leave")
    Observable<BAHttpResponse> leaveGroupWithId(
            @Path("groupId") String groupId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Shares PUT groups/{groupId}/join with joinGroupPending and adds shareId. With a null shareId
     * the field is dropped, so the request matches joinGroupPending's and only the type the reply
     * is read into differs.
     */
    @FormUrlEncoded
    @PUT("groups/{groupId}/join")
    Observable<BAHttpResponse> requestJoinGroupWithGroupId(
            @Path("groupId") String groupId,
            @Field("shareId") String shareId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Same endpoint as requestJoinGroupWithGroupId but without shareId, reading the reply into
     * BAGroupPendingResult.
     */
    @FormUrlEncoded
    @PUT("groups/{groupId}/join")
    Observable<BAGroupPendingResult> joinGroupPending(
            @Path("groupId") String groupId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Here the path segment holds a shareId, not a groupId, even though it sits where groupId
     * appears in the other group routes.
     */
    @GET("groups/{shareId}/info")
    Observable<BAGroup> getGroupInfoWithGroupShareId(
            @Path("shareId") String shareId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Like addGroupMembersWithMemberIds, members is one String field and the result is wrapped in
     * Response. Callers therefore see the HTTP status directly instead of through onError.
     */
    @FormUrlEncoded
    @POST("groups")
    Observable<Response<BAGroupCreation>> createGroupWithMemberIds(
            @Field("members") String membersArray,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * time is a boxed Double that Retrofit writes with toString. A null time omits the parameter,
     * 12.25 is sent as "12.25", and 1.5e9 is sent as "1.5E9". The recentId parameter receives the
     * Java argument named battleId.
     */
    @GET("groups")
    Observable<BAGroupResultData> getGroups(
            @Query("recentId") String battleId,
            @Query("timestamp") Double time,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Pages pending groups with a maxId cursor, and reads the same BAGroupResultData type as
     * getGroups.
     */
    @GET("groups/pending")
    Observable<BAGroupResultData> getGroupPending(
            @Query("maxId") String maxId,
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Form with only userId; the group is named by the path. The reply is the generic
     * BAHttpResponse.
     */
    @FormUrlEncoded
    @PUT("groups/{groupId}/reset-unread")
    Observable<BAHttpResponse> resetUnread(
            @Path("groupId") String groupId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Reads the count into BAGroupResultData, the same type the group lists use, rather than
     * BACount.
     */
    @GET("groups/pending/count")
    Observable<BAGroupResultData> getGroupPendingCount(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Group counterpart of requestNotify: the group is in the path and the caller's id is the only
     * form field.
     */
    @FormUrlEncoded
    @PUT("groups/{groupId}/notified")
    Observable<BAHttpResponse> notifyGroup(
            @Path("groupId") String groupId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Opposite of notifyGroup on the unnotified path, with the same single field.
     */
    @FormUrlEncoded
    @PUT("groups/{groupId}/unnotified")
    Observable<BAHttpResponse> unNotifyGroup(
            @Path("groupId") String groupId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * The new account's details travel as a converter-serialized body, while the header carries
     * the token of the session that makes the call.
     */
    @POST("users/create-new-account")
    Observable<SCSignUpResponse> signUpForMultiAccount(
            @Body SCSUMultiAccountBodyRetrofit body,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * One of the calls that sends no access-token header; only inviterId goes in the query, and
     * the reply is read straight into a User.
     */
    @GET("users/inviter-profile")
    Observable<User> getInviterProfile(
            @Query("inviterId") String inviterId
    );

    // gold bar

    @FormUrlEncoded
    @PUT("users/reload-goldbars")
    Observable<BAHttpResponse> reloadGoldBars(
            @Field("goldBarId") String productId,
            @Field("transactionIdentifier") String tranId,
            @Field("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    //******************************************************************************************************************************************************************************************
    // PRESIGNED URLS

    @GET("get-presigned-url-for-video")
    Observable<SCUrlEntity> getPreSignedUrlForVideo(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Like every presigned-URL getter here, it sends only userId and the token and reads the URL
     * into an entity. Nothing in this interface uploads to that URL.
     */
    @GET("get-presigned-url-for-comment-audio")
    Observable<SCUrlEntity> getPresignedUrlForAudio(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Same request shape as the other presigned getters, on the broadcast photo-cover path.
     */
    @GET("get-presigned-url-for-broadcast-photo-cover-jpeg")
    Observable<SCUrlEntity> getPresignedUrlForBroadcastPhotoCover(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a broadcast video, read into SCUrlEntity.
     */
    @GET("get-presigned-url-for-broadcast-video")
    Observable<SCUrlEntity> getPresignedUrlForBroadcastVideo(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a broadcast video thumbnail. Only the path differs from the getters around
     * it.
     */
    @GET("get-presigned-url-for-broadcast-video-thumbnail-jpeg")
    Observable<SCUrlEntity> getPresignedUrlForBroadcastVideoCover(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a map preview. The URL that addTeleportWithInfo sends as mapPreviewUrl is
     * a separate form field there.
     */
    @GET("get-presigned-url-for-map-preview-jpeg")
    Observable<SCUrlEntity> getPresignedUrlForMapPreview(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a product picture, read into the same SCUrlEntity type.
     */
    @GET("get-presigned-url-for-product-picture-jpeg")
    Observable<SCUrlEntity> getPresignedUrlForProductPhoto(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a thumbnail, keyed only by the caller's id.
     */
    @GET("get-presigned-url-for-thumbnail-jpeg")
    Observable<SCUrlEntity> getPresignedUrlForThumbnail(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a picture. The method name is kept exactly as it is spelled, since callers
     * refer to it by that name.
     */
    @GET("get-presigned-url-for-picture-jpeg")
    Observable<SCUrlEntity> getPresingedUrlForPicture(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a story picture, on the story-picture path.
     */
    @GET("get-presigned-url-for-story-picture-jpeg")
    Observable<SCUrlEntity> getPresingedUrlForStoryPicture(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a story thumbnail, read into SCUrlEntity.
     */
    @GET("get-presigned-url-for-story-thumbnail-jpeg")
    Observable<SCUrlEntity> getPresingedUrlForStoryThumbnail(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a story video. The story upload getters differ from one another only by
     * path.
     */
    @GET("get-presigned-url-for-story-video")
    Observable<SCUrlEntity> getPresingedUrlForStoryVideo(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Reads into BAUploadUrlEntity instead of SCUrlEntity, so callers of these last three getters
     * handle a different result type.
     */
    @GET("get-presigned-url-for-thumbnail-gif")
    Observable<BAUploadUrlEntity> getUploadUrlCover(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Presigned URL for a profile picture, also read into BAUploadUrlEntity.
     */
    @GET("get-presigned-url-for-profile-picture-jpeg")
    Observable<BAUploadUrlEntity> getUploadUrlProfileImage(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Calls the same path as getPreSignedUrlForVideo. Only the Java type the reply is read into
     * differs: BAUploadUrlEntity here, SCUrlEntity there.
     */
    @GET("get-presigned-url-for-video")
    Observable<BAUploadUrlEntity> getUploadUrlVideo(
            @Query("userId") String yourId,
            @Header("X-Access-Token") String accessToken
    );

    //***************************************************************************************************************************************************************************************
    // PRODUCTS

    @POST("products")
    Observable<BAHttpResponse> uploadProduct(
            @Body SCProductCreation input,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * categoryId fills the path, and the new order is a converter-serialized
     * SCSortProductBodyRetrofit body.
     */
    @PUT("categories/{categoryId}/products/sort")
    Observable<BAHttpResponse> sortProductsUnderCategory(
            @Path("categoryId") String categoryId,
            @Body SCSortProductBodyRetrofit input,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Takes the same body type as sortProductsUnderCategory but has no path parameter, since it
     * sorts the featured list.
     */
    @PUT("products/featured/sort")
    Observable<BAHttpResponse> sortFeaturedProductsList(
            @Body SCSortProductBodyRetrofit input,
            @Header("X-Access-Token") String accessToken
    );

    // edit a product
    @PUT("products")
    Observable<BAHttpResponse> editProduct(
            @Body SCProductEdit input,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * DELETE with productId and userId in the query. archiveProduct and relistProduct send the
     * same two values as form fields instead.
     */
    @DELETE("products")
    Observable<BAHttpResponse> deleteProduct(
            @Query("productId") String productId,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * A PUT form rather than a DELETE. relistProduct takes the same two fields on the relist path.
     */
    @FormUrlEncoded
    @PUT("products/archive")
    Observable<BAHttpResponse> archiveProduct(
            @Field("productId") String productId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Same two fields as archiveProduct. The product is named only by productId, with the caller's
     * id alongside.
     */
    @FormUrlEncoded
    @PUT("products/relist")
    Observable<BAHttpResponse> relistProduct(
            @Field("productId") String productId,
            @Field("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Each id in excludedProductIds becomes its own excludedProductIds[] query parameter. An empty
     * list adds none and a null list omits it.
     */
    @GET("products/archived")
    Observable<SCProductsWrapper> getArchivedProducts(
            @Query("excludedProductIds[]") List<String> excludedProductIds,
            @Query("userId") String userId,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * Sends userId and searchUserId as separate values, and the excluded ids as repeated
     * excludedProductIds[] parameters, even though the Java parameter is named archivedProductIds.
     */
    @GET("products/featured")
    Observable<SCProductsWrapper> getFeaturedProducts(
            @Query("userId") String userId,
            @Query("searchUserId") String searchUserId,//                   product owner
            @Query("excludedProductIds[]") List<String> archivedProductIds,
            @Header("X-Access-Token") String accessToken
    );

    /**
     * categoryId fills the path and categoryOwnerId is sent as searchUserId. The exclusion list
     * follows the same repeated excludedProductIds[] rule as getArchivedProducts.
     */
    @GET("categories/{categoryId}/products")
    Observable<SCProductsWrapper> getProductsOfCategory(
            @Path("categoryId") String categoryId,
            @Query("userId") String userId,
            @Query("searchUserId") String categoryOwnerId,
            @Query("excludedProductIds[]") List<String> archivedProductIds,
            @Header("X-Access-Token") String accessToken
    );
}
