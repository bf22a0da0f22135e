/*
 * Static helpers for the signed-in account and its settings. Most methods create a fresh
 * PreferenceUtil on each call and delegate to it, so the class has no fields or state of its own.
 * Overloads that take a Context use the caller's; the rest go through
 * MyApplication.getMyApplicaionContext(). The follow checks and edits read and write only the
 * first BAFollowed entry of a User. A fixed sorted id table answers isNeedPlanBToRecord by binary
 * search, and the recent-search list lives in MyApplication.usersSearch, capped at ten and written
 * to disk after each change.
 */
package com.bravilin.hyperion.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.entity.BAFollowed;
import com.bravilin.hyperion.entity.SCLocation;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.User;
import com.bravilin.hyperion.entity.UserLogin;

import java.util.ArrayList;
import java.util.Iterator;

public class SCMultiUserHelper {

    public static boolean isLoggedIn(Context context) {
        // Logged-in status rests only on a token being present: the test is against null, not
        // against the token's validity or expiry.
        return new PreferenceUtil(context).getToken() != null;
    }

    public static String getUserId(Context context) {
        return new PreferenceUtil(context).getUserId();
    }

    public static String getToken(Context context) {
        return new PreferenceUtil(context).getToken();
    }

    public static boolean isSelf(Context context, User user) {
        String self = new PreferenceUtil(context).getUserId();
        // A null user gives false at once; otherwise the user's id is the receiver of equals, so a
        // stored null id gives false rather than a match.
        return user != null && user.getId().equals(self);
    }

    public static boolean isSelf(Context context, String userId) {
        String self = new PreferenceUtil(context).getUserId();
        // Unlike the User overload, the stored id is the receiver of equals here; a null userId
        // gives false before equals is reached.
        return userId != null && self.equals(userId);
    }

    public static boolean isSelf(String userId) {
        // Same test as the Context overload, but it reads preferences through the application
        // context, so it can be called where no Context is at hand.
        String self = new PreferenceUtil(MyApplication.getMyApplicaionContext()).getUserId();
        return userId != null && self.equals(userId);
    }

    public static boolean isSelfByUserName(Context context, String userName) {
        String self = new PreferenceUtil(context).getUserName();
        // Matches by stored user name rather than id; when no name is stored the answer is false,
        // and a null userName never matches a stored one.
        return self != null && self.equals(userName);
    }

    public static boolean isSelfByUserName(String userName) {
        String self = new PreferenceUtil(MyApplication.getMyApplicaionContext()).getUserName();
        return self != null && self.equals(userName);
    }

    public static boolean isFollower(Context context, User user) {
        // Only the first BAFollowed entry is examined; a user whose list is null or empty counts
        // as not followed by the current account.
        if (user.getFollowed() != null && user.getFollowed().size() > 0) {
            BAFollowed follow = user.getFollowed().get(0);
            String selfId = new PreferenceUtil(context).getUserId();
            // True when that entry's follower id equals the signed-in user's id, which is the
            // value the follow methods below write.
            return selfId.equals(follow.getFollowerId());
        }
        return false;
    }

    /**
     * Same test as the Context overload with the caller supplying the current id; selfId must be
     * non-null because it is the receiver of equals.
     */
    public static boolean isFollower(String selfId, User user) {
        if (user.getFollowed() != null && user.getFollowed().size() > 0) {
            BAFollowed follow = user.getFollowed().get(0);
            return selfId.equals(follow.getFollowerId());
        }
        return false;
    }

    public static void unflow(final User subject) {
        // Undoes follow only in memory by dropping the whole followed list, after which isFollower
        // returns false for this user.
        subject.setFollowedBySelf(null);
    }

    /**
     * Marks the subject as followed by the current user in memory only, shaping the data so that
     * isFollower then returns true for it.
     */
    public static void follow(Context context, final User subject) {
        String myId = new PreferenceUtil(context).getUserId();
        // An existing first entry is reused and only its follower id is overwritten, so any other
        // data on that entry is kept.
        if (subject.getFollowed() != null && subject.getFollowed().size() > 0) {
            BAFollowed follow = subject.getFollowed().get(0);
            follow.setFollowerIdBySelf(myId);
        } else {
            // With no entries, a single-entry list is built whose follower is the current user and
            // whose following id is the subject, matching what isFollower reads.
            BAFollowed follow = new BAFollowed();
            follow.setFollowerIdBySelf(myId);
            follow.setFollowingIdBySelf(subject.getId());
            ArrayList<BAFollowed> follows = new ArrayList<>();
            follows.add(follow);
            subject.setFollowedBySelf(follows);
        }
    }

    /**
     * Mirrors the Context overload with a caller-supplied id; the two bodies must stay in step so
     * that both produce the shape isFollower reads.
     */
    public static void follow(String selfId, final User subject) {
        if (subject.getFollowed() != null && subject.getFollowed().size() > 0) {
            BAFollowed follow = subject.getFollowed().get(0);
            follow.setFollowerIdBySelf(selfId);
        } else {
            BAFollowed follow = new BAFollowed();
            follow.setFollowerIdBySelf(selfId);
            follow.setFollowingIdBySelf(subject.getId());
            ArrayList<BAFollowed> follows = new ArrayList<>();
            follows.add(follow);
            subject.setFollowedBySelf(follows);
        }
    }

    /**
     * True when the signed-in id equals either participant's id; both participants must be
     * non-null since getId is called on each.
     */
    public static boolean isSelfInvolved(Context context, User participant1, User participant2) {
        String userId = new PreferenceUtil(context).getUserId();
        if (userId.equals(participant1.getId())) {
            return true;
        }

        if (userId.equals(participant2.getId())) {
            return true;
        }

        return false;
    }

    public static String getUserName(Context context) {
        return new PreferenceUtil(context).getUserName();
    }

    public static String getFullName(Context context) {
        return new PreferenceUtil(context).getFullName();
    }

    public static void logOut(Context context) {
        // Logging out here is purely local: it clears the stored user info through PreferenceUtil
        // and makes no network call from this method.
        new PreferenceUtil(context).clearAllUserInfo();
    }

    /*User*/
    public static void setProfileUrl(Context context, String profilePictureUrl) {
        // Stores the raw picture value; reading it back through getProfileUrl does not return the
        // same string.
        new PreferenceUtil(context).setUserProfilePicture(profilePictureUrl);
    }

    public static String getProfileUrl(Context context) {
        // The stored value is not returned as is but goes through BAHttpHelper.getCDNAddress, so
        // setProfileUrl followed by getProfileUrl is not a plain round trip.
        return BAHttpHelper.getCDNAddress(new PreferenceUtil(context).getUserProfilePicture());
    }


    /**
     * Builds a new detached User from stored fields on every call, so changes made to it are not
     * written back. Its picture is the CDN form from getProfileUrl, not the raw stored value.
     */
    public static User getSelf(Context context) {
        User me = new User();
        me.setIdBySelf(getUserId(context));
        me.setUsernameBySelf(getUserName(context));
        me.setNameBySelf(getFullName(context));
        me.setProfilePictureUrlBySelf(getProfileUrl(context));
        return me;
    }

    /**
     * Returns true for any id not in the table and false for a listed id. For example, the table's
     * ends are 3 and 70764, so 2 or 80000 give true at once; 721 is listed and gives false; 5
     * narrows to the neighbours 3 and 721, matches neither, and gives true.
     */
    public static boolean isNeedPlanBToRecord(int id) {
        boolean result = false;
        int[] blackList = new int[]{3, 721, 807, 817, 870, 881, 901, 912, 936, 1016, 1017
                , 1021, 1025, 1032, 1038, 1059, 1064, 1090, 1118, 1120
                , 1177, 1190, 1197, 1213, 1221, 1243, 1259, 1269, 1278, 1290, 1299, 1307, 1330, 1420, 1429
                , 1463, 1482, 1498, 1509, 1511, 1531, 1546, 1554, 1561, 1563, 1567, 1601, 1603, 1618, 1629
                , 1653, 1658, 1684, 1707, 1717, 1733, 1735, 1741, 1773, 1781, 1794, 1795, 1797, 1798, 1801
                , 1803, 1826, 1833, 1849, 1867, 1874, 1881, 1885, 1896, 1921, 1923, 1924, 1942, 1943, 1983
                , 1991, 1993, 2012, 2022, 2024, 2042, 2052, 2088, 2153, 2197, 2199, 2206, 2235, 2301, 2307
                , 2402, 2435, 2458, 2493, 2496, 2512, 2526, 2632, 2656, 2661, 2697, 2711, 2825, 2887, 2894
                , 2938, 2979, 3087, 3101, 3122, 3157, 3165, 3202, 3209, 3226, 3229, 3241, 3245, 3259, 3262
                , 3272, 3297, 3305, 3423, 3444, 3462, 3492, 3493, 3511, 3537, 3561, 3579, 3583, 3585, 3606
                , 3684, 3699, 3720, 3722, 3729, 3730, 3770, 3783, 3785, 3788, 3795, 3813, 3846, 3929, 3974
                , 3982, 4103, 4104, 4162, 4193, 4202, 4222, 4234, 4248, 4254, 4258, 4287, 4322, 4335, 4348
                , 4349, 4367, 4372, 4374, 4445, 4473, 4544, 4574, 4675, 4730, 4732, 4745, 4914, 4950, 5003
                , 5011, 5038, 5043, 5055, 5079, 5221, 5296, 5497, 5498, 5527, 5582, 5588, 5601, 5608, 5694
                , 5701, 5782, 5788, 5807, 5855, 5866, 5882, 5891, 5928, 5937, 5989, 6084, 6101, 6112, 6151
                , 6154, 6168, 6178, 6197, 6263, 6285, 6499, 6504, 6530, 6535, 6681, 6708, 6721, 6763, 6783
                , 6818, 6847, 6878, 6888, 6901, 6951, 7005, 7047, 7070, 7095, 7118, 7124, 7125, 7144, 7171
                , 7224, 7227, 7288, 7369, 7370, 7423, 7436, 7440, 7508, 7598, 7616, 7622, 7675, 7725, 7728
                , 7754, 7796, 7799, 7824, 7898, 7960, 7970, 8030, 8037, 8039, 8198, 8233, 8276, 8291, 8296
                , 8327, 8348, 8395, 8697, 8785, 8836, 8840, 8858, 8876, 8877, 8879, 8896, 8911, 9053, 9065
                , 9116, 9162, 9263, 9282, 9373, 9434, 9533, 9623, 9657, 9719, 9749, 9754, 9783, 9787, 9788
                , 9795, 9868, 9877, 9923, 9936, 9946, 9948, 9961, 9967, 10009, 10031, 10120, 10123, 10190
                , 10238, 10247, 10280, 10411, 10448, 10452, 10467, 10515, 10519, 10546, 10585, 10652, 10658
                , 10712, 10819, 10825, 10869, 10913, 10996, 11044, 11072, 11090, 11121, 11184, 11311, 11324
                , 11350, 11401, 11421, 11449, 11455, 11572, 11611, 11673, 11737, 11743, 11776, 11781, 11850
                , 11876, 11882, 11994, 12008, 12291, 12323, 12367, 12385, 12389, 12438, 12465, 12496, 12586
                , 12636, 12834, 12876, 12900, 12952, 12977, 13000, 13164, 13199, 13202, 13251, 13283, 13372
                , 13445, 13446, 13545, 13582, 13592, 13610, 13623, 13661, 13728, 13764, 13778, 13835, 13837
                , 13956, 14080, 14185, 14273, 14307, 14321, 14398, 14436, 14531, 14537, 14541, 14571, 14577
                , 14660, 14663, 14688, 14712, 14753, 14793, 14811, 14825, 14832, 14845, 14870, 14889, 14895
                , 14956, 15060, 15076, 15100, 15151, 15155, 15231, 15264, 15320, 15371, 15400, 15692, 15693
                , 15767, 15783, 15853, 15889, 15941, 15973, 15990, 16076, 16159, 16233, 16272, 16319, 16320
                , 16339, 16359, 16368, 16418, 16446, 16476, 16529, 16534, 16537, 16781, 16798, 16853, 16881
                , 16941, 16995, 17060, 17238, 17246, 17266, 17272, 17288, 17394, 17403, 17406, 17441, 17453
                , 17461, 17467, 17521, 17674, 17682, 17712, 17728, 17835, 17853, 18007, 18022, 18034, 18054
                , 18107, 18112, 18159, 18187, 18191, 18206, 18364, 18387, 18389, 18506, 18526, 18604, 18645
                , 18760, 18776, 18861, 18878, 18930, 18975, 19017, 19029, 19152, 19185, 19192, 19219, 19245
                , 19306, 19394, 19466, 19548, 19568, 19585, 19623, 19646, 19648, 19652, 19657, 19684, 19753
                , 19764, 19801, 19836, 19846, 19865, 19917, 19961, 19995, 20016, 20047, 20054, 20088, 20092
                , 20120, 20267, 20313, 20340, 20370, 20390, 20455, 20483, 20485, 20569, 20582, 20587, 20616
                , 20651, 20729, 20731, 20732, 20744, 20781, 20797, 20838, 20876, 20895, 20954, 21149, 21185
                , 21194, 21241, 21264, 21334, 21394, 21432, 21512, 21585, 21591, 21603, 21692, 21740, 21930
                , 22010, 22043, 22059, 22155, 22243, 22268, 22364, 22436, 22493, 22515, 22572, 22585, 22590
                , 22643, 22657, 22714, 23065, 23068, 23084, 23086, 23139, 23241, 23250, 23287, 23304, 23312
                , 23317, 23354, 23397, 23407, 23429, 23461, 23565, 23675, 23732, 23733, 23742, 23755, 23782
                , 23820, 23873, 23909, 23940, 23949, 24087, 24089, 24144, 24148, 24150, 24162, 24174, 24306
                , 24343, 24422, 24477, 24495, 24503, 24549, 24582, 24741, 24744, 24757, 24771, 24853, 24862
                , 24952, 25044, 25112, 25283, 25297, 25337, 25347, 25363, 25368, 25415, 25429, 25481, 25573
                , 25660, 25784, 25797, 25807, 25836, 25856, 25940, 25947, 25973, 25987, 25991, 26052, 26086
                , 26172, 26399, 26431, 26482, 26564, 26578, 26655, 26684, 26713, 26723, 26776, 26779, 26816
                , 26817, 26830, 26859, 26899, 26905, 27135, 27192, 27200, 27208, 27528, 27622, 27660, 27693
                , 27816, 27854, 27871, 27879, 27883, 27899, 27992, 28450, 28509, 28516, 28539, 28781, 28785
                , 28793, 28894, 28897, 29021, 29083, 29152, 29394, 29577, 29693, 29770, 29868, 29964, 30024
                , 30054, 30062, 30063, 30190, 30197, 30211, 30274, 30373, 30443, 30459, 30514, 30564, 30626
                , 30661, 30773, 30797, 30824, 30830, 30839, 30851, 30866, 30906, 30950, 30959, 31052, 31141
                , 31143, 31206, 31233, 31279, 31296, 31334, 31351, 31491, 31526, 31553, 31596, 31665, 31748
                , 31781, 31863, 31871, 31963, 31976, 31978, 32043, 32293, 32400, 32446, 32626, 32644, 32733
                , 32736, 32788, 32790, 32827, 32830, 32841, 32906, 32929, 32953, 33055, 33110, 33117, 33138
                , 33176, 33202, 33232, 33241, 33272, 33312, 33433, 33446, 33480, 33515, 33593, 33626, 33683
                , 33792, 33917, 33983, 34047, 34095, 34239, 34257, 34316, 34321, 34425, 34529, 34565, 34569
                , 34583, 34616, 34620, 34655, 34677, 34723, 34745, 34790, 34842, 34879, 34976, 34982, 35055
                , 35117, 35125, 35148, 35167, 35179, 35204, 35220, 35291, 35346, 35425, 35426, 35475, 35566
                , 35599, 35707, 35796, 35812, 35863, 35865, 36026, 36061, 36068, 36099, 36162, 36165, 36191
                , 36255, 36363, 36385, 36450, 36527, 36595, 36600, 36685, 36692, 36728, 36775, 36809, 36812
                , 36827, 36836, 36913, 36932, 36939, 36959, 36960, 36988, 36993, 37000, 37037, 37047, 37057
                , 37146, 37220, 37239, 37250, 37267, 37311, 37411, 37477, 37513, 37684, 37685, 37727, 37769
                , 37790, 37799, 37802, 37917, 37964, 38051, 38111, 38126, 38233, 38278, 38357, 38386, 38436
                , 38494, 38544, 38552, 38588, 38610, 38625, 38725, 38856, 38897, 38929, 38955, 38992, 39047
                , 39058, 39120, 39132, 39258, 39271, 39550, 39588, 39692, 39741, 39785, 39805, 39856, 39959
                , 40015, 40055, 40090, 40150, 40151, 40276, 40300, 40302, 40322, 40344, 40469, 40492, 40640
                , 40756, 40816, 40845, 40866, 40902, 40990, 41007, 41030, 41046, 41088, 41131, 41202, 41241
                , 41267, 41272, 41329, 41362, 41393, 41424, 41477, 41482, 41532, 41648, 41660, 41730, 41751
                , 41987, 42028, 42062, 42086, 42125, 42246, 42360, 42369, 42377, 42435, 42469, 42564, 42616
                , 42682, 42695, 42813, 43003, 43102, 43130, 43155, 43169, 43258, 43273, 43406, 43490, 43538
                , 43570, 43701, 43732, 43813, 43932, 43948, 43960, 43978, 43986, 43993, 44006, 44048, 44060
                , 44156, 44157, 44189, 44193, 44263, 44444, 44560, 44594, 44686, 44759, 44954, 44963, 45057
                , 45086, 45122, 45157, 45174, 45183, 45190, 45313, 45358, 45389, 45416, 45442, 45521, 45609
                , 45641, 45700, 45814, 45881, 46064, 46095, 46113, 46176, 46188, 46287, 46330, 46411, 46436
                , 46473, 46513, 46611, 46631, 46632, 46652, 46653, 46666, 46677, 46695, 46893, 46900, 46943
                , 46949, 46971, 47008, 47020, 47031, 47246, 47362, 47385, 47435, 47480, 47531, 47533, 47573
                , 47580, 47591, 47661, 47663, 47677, 47730, 47852, 48097, 48101, 48133, 48149, 48379, 48425
                , 48430, 48617, 48695, 48833, 48851, 48903, 48974, 49022, 49063, 49113, 49234, 49268, 49351
                , 49374, 49403, 49427, 49444, 49456, 49568, 49640, 49663, 49735, 49769, 49869, 49891, 49898
                , 50048, 50108, 50147, 50214, 50222, 50242, 50306, 50463, 50466, 50477, 50507, 50513, 50616
                , 50631, 50727, 50754, 50872, 50891, 50901, 50918, 50936, 51101, 51151, 51161, 51176, 51212
                , 51329, 51345, 51376, 51400, 51454, 51480, 51537, 51570, 51614, 51675, 51723, 51846, 52009
                , 52019, 52034, 52042, 52177, 52223, 52232, 52329, 52384, 52390, 52394, 52516, 52518, 52539
                , 52555, 52712, 52717, 52793, 52849 , 53120 , 53223 , 53305 , 53370 , 53419 , 53557
                , 53565 , 53567 , 53576 , 53598 , 53615 , 53760 , 53800 , 53839 , 53866 , 53918 , 53985
                , 53996 , 54149 , 54178 , 54191 , 54242 , 54321 , 54391 , 54435 , 54448 , 54488 , 54540
                , 54571 , 54661 , 54757 , 54805 , 54902 , 54931 , 54962 , 55029 , 55046 , 55121 , 55210
                , 55285 , 55345 , 55380 , 55413 , 55429 , 55438 , 55441 , 55551 , 55657 , 55712 , 55806
                , 55819 , 55884 , 55938 , 56119 , 56264 , 56309 , 56340 , 56354 , 56485 , 56508 , 56652
                , 56796 , 56841 , 56878 , 56912 , 56994 , 57076 , 57084 , 57106 , 57133 , 57161 , 57262
                , 57566 , 57576 , 57587 , 57594 , 57602 , 57637 , 57675 , 57676 , 57715 , 57756 , 57848
                , 57922 , 58265 , 58334 , 58390 , 58429 , 58523 , 58532 , 58547 , 58689 , 58693 , 58694
                , 58724 , 58765 , 58796 , 58798 , 58823 , 58866 , 58925 , 58953 , 58974 , 58996 , 59055
                , 59189 , 59226 , 59258, 59280, 59283, 59291, 59298, 59420, 59484, 59538, 59683, 59706
                , 59827, 59885, 59920, 59930, 59997, 60017, 60040, 60104, 60130, 60171, 60236, 60268, 60351
                , 60652, 60852, 60928, 60938, 61144, 61214, 61447, 61596, 61774, 61809, 61836, 62020, 62152
                , 62194, 62299, 62305, 62386, 62390, 62393, 62485, 62522, 62534, 62653, 62742, 62933, 62950
                , 62976, 62977, 62987, 62991, 63089, 63090, 63143, 63188, 63226, 63258, 63351, 63391, 63396
                , 64602, 64639, 64673, 64698, 64953, 65111, 65148, 65150, 65289, 65322, 65330, 65373, 65401
                , 65415, 65551, 65556, 65595, 65672, 65689, 65692, 65764, 65891, 66047, 66073, 66074, 66112
                , 66224, 66311, 66314, 66400, 66425, 66498, 66540, 66580, 66598, 66607, 66609, 66635, 66636
                , 66712, 66722, 66736, 66742, 66744, 66801, 66851, 66960, 66988, 67006, 67019, 67023, 67027
                , 67105, 67153, 67157, 67180, 67184, 67189, 67221, 67228, 67337, 67338, 67371, 67503, 67555
                , 67564, 67589, 67613, 67619, 67659, 67765, 67771, 67781, 67784, 67796, 67829, 67895, 68061
                , 68194, 68255, 68299, 68347, 68355, 68429, 68501, 68514, 68540, 68546, 68552, 68570, 68589
                , 68646, 68678, 68679, 68691, 68712, 68755, 68862, 69152, 69171, 69205, 69212, 69293, 69334
                , 69564, 69641, 69724, 69847, 69884, 70247, 70269, 70604, 70764};
        // The range check treats the last and first elements as max and min, which holds only
        // while the table stays in ascending order; any id added to it must be inserted in order,
        // or both this check and the search below give wrong answers.
        int max = blackList[blackList.length - 1];
        int min = blackList[0];
        if (id < min || id > max) {
            result = true;
        } else {
            // binary search over the sorted list; a listed id gives false
            int s = 0;
            int e = blackList.length - 1;
            int m ;
            // The loop keeps id between blackList[s] and blackList[e] and stops once the two
            // indices are adjacent. Neither bound is compared inside the loop, which is why they
            // are checked afterwards.
            while (e - s > 1) {
                m = s + (e - s) / 2;
                if (id == blackList[m]) {
                    // result is still false at this point, so a hit inside the loop returns false.
                    return result;
                }

                // The bounds move to m rather than past it; m itself was already compared, and
                // keeping it as a bound preserves the adjacent-pair end state the final check
                // relies on.
                if (id < blackList[m]) e = m;
                else s = m;
            }

            // The two remaining bounds include the only elements never compared, such as index 0
            // and the last index. If neither equals id, the id is absent and the answer is true.
            result = id != blackList[s] && id != blackList[e];
        }

        return result;
    }

    /**
     * Writes a timestamp only when none is stored yet (TextUtils.isEmpty covers null and empty),
     * so the first recorded time survives repeated calls, while updateProfileImageTimeStamp below
     * always overwrites.
     */
    public static void saveProfileImageTimeStamp() {
        PreferenceUtil preferenceUtil = new PreferenceUtil(MyApplication.getMyApplicaionContext());
        String currentTimeStamp = preferenceUtil.getProfilePictureTimeStamp();
        if (TextUtils.isEmpty(currentTimeStamp)) {
            preferenceUtil.saveProfilePictureTimeStamp();
        }
    }

    public static void updateProfileImageTimeStamp() {
        PreferenceUtil preferenceUtil = new PreferenceUtil(MyApplication.getMyApplicaionContext());
        preferenceUtil.saveProfilePictureTimeStamp();
    }

    public static void showNotifyHintPopup(Activity activity, User user) {
        // Shown at most once. The flag is read statically from PreferenceUtil and set right after
        // the dialog is requested, not when OK is tapped, so closing the dialog any other way
        // still counts as shown.
        if (PreferenceUtil.hasFirstTimeFollowHintAlreadyShown()) return;

        String userName = user.getUsername();
        // The user name is passed twice to fill both format arguments of the string resource, and
        // the button lambda has an empty body.
        BADialogHelper.showIOSDialog(activity, false, "Choice is Yours",
                activity.getString(R.string.str_hint_first_follow,
                        userName, userName), "OK, I Understand", null
                , v -> {
                }, null);
        PreferenceUtil.setFirstFollowHintAlreadyShow();
    }

    /**
     * Context-free form of getUserName(Context); the preference accessors from here down all read
     * and write through the application context.
     */
    public static String getUserName() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getUserName();
    }

    public static boolean getUserShowcaseIsEnabled() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getUserShowcaseIsEnabled();
    }

    public static void setUserShowcaseIsEnabled(boolean isEnabled) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setUserShowcaseIsEnabled(isEnabled);
    }

    public static boolean getAudioCommentIsEnabled() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getAudioCommentIsEnabled();
    }

    public static void setAudioCommentIsEnabled(boolean isEnabled) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setAudioCommentIsEnabled(isEnabled);

    }

    /**
     * Duplicates of the Context overloads above for callers that hold no Context; both read the
     * same stored values.
     */
    public static String getToken() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getToken();
    }

    public static String getUserId() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getUserId();
    }

    public static String getLastSelectedCategory() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getLastSelectedCategory();
    }

    public static void setLastSelectedCategory(String category) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setLastSelectedCategory(category);
    }

    public static boolean isHintNotShowForProduct() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).isHintNotShowForProduct();
    }

    public static void setHintAlreadyShowForProduct() {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setHintAlreadyShowForProduct();
    }

    public static boolean isShowEditProductButtons() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).isShowEditProductButtons();
    }

    public static void setShowEditProductButtons(boolean isShow) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setShowEditProductButtons(isShow);
    }

    /**
     * Hands the user together with its access token to PreferenceUtil in one call, so the two are
     * stored as a pair; getMultiUsers below reads the users back as a list.
     */
    public static void saveUserInfoToMultiAccount(User user, String accessToken) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).saveUserInfoToMultiAccount(user, accessToken);
    }

    public static void deleteUserInfoToMultiAccount(User user) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).deleteUserInfoToMultiAccount(user);
    }

    public static ArrayList<User> getMultiUsers(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getMultiUsers();
    }

    public static void updateCurrentUserInfo(User user) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).updateCurrentUserInfo(user);
    }

    /**
     * updateCurrentUserInfo and setCurrentUserOfMultiAccounts both pass a User straight to
     * PreferenceUtil; which stored fields each one touches is decided there.
     */
    public static void setCurrentUserOfMultiAccounts(User user) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setCurrentUserOfMultiAccounts(user);
    }

    /**
     * Two overloads take either the login result or a User, and each passes its argument unchanged
     * to the matching PreferenceUtil method.
     */
    public static void saveCurrentUserInfo(SCLoginResult result) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).saveCurrentUserInfo(result);
    }

    public static void saveCurrentUserInfo(User user) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).saveCurrentUserInfo(user);
    }

    public static UserLogin getUserLogin(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getUserLogin();
    }

    public static void setLocationTurnedOff(boolean isturnedOff) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setLocationTurnedOff(isturnedOff);
    }

    public static void setVideoMute(boolean isturnedOff) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setVideoMute(isturnedOff);
    }

    public static boolean getLocationTurnedOff() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getLocationTurnedOff();
    }

    public static boolean getVideoMuted() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getVideoMuted();
    }

    public static String getMaxOpenId3Miles(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getMaxOpenId3Miles();
    }

    public static String getMaxOpenId6Miles(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getMaxOpenId6Miles();
    }

    public static void setMaxOpenId3Miles(String maxOpenId3Miles){
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setMaxOpenId3Miles(maxOpenId3Miles);
    }

    public static void setMaxOpenId6Miles(String maxOpenId6Miles){
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setMaxOpenId6Miles(maxOpenId6Miles);
    }

    /**
     * Takes an Android Location but getCurrentLocation returns an SCLocation, so the round trip
     * changes type; any conversion happens inside PreferenceUtil.
     */
    public static void saveCurrentLocation(Location location) {
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).saveCurrentLocation(location);
    }

    public static SCLocation getCurrentLocation() {
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getCurrentLocation();
    }

    public static void setGoldBars(int gold){
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setGoldBarsWithCurrentUserId(gold);
    }

    public static int getGoldBars(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getGoldBarsWithCurrenntUserId();
    }

    public static boolean getIs12HoursForBroadCast(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getIs12HoursForBroadCast();
    }

    public static void setIs12HoursForBroadCast(boolean is12Hours){
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setIs12HoursForBroadCast(is12Hours);
    }

    public static void setAddFromContactIsEnabled(boolean addFromContactsEnabled){
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).setAddFromContactIsEnabled(addFromContactsEnabled);
    }

    public static boolean getAddFromContactsIsEnabled(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getAddFromContactsIsEnabled();
    }

    public static void saveCurrentZoomLevelOfTeleport(float currentZoomLevel){
        new PreferenceUtil(MyApplication.getMyApplicaionContext()).saveCurrentZoomLevelOfTeleport(currentZoomLevel);
    }

    public static float getCurrentZoomLevelOfTeleport(){
        return new PreferenceUtil(MyApplication.getMyApplicaionContext()).getCurrentZoomLevelOfTeleport();
    }

    /* adds the recently searched users to the given list */
    public static void getRecentUsers(ArrayList<User> recentSearchUsers){
        // Copies into the caller's list rather than exposing usersSearch itself, so later edits by
        // saveLastSearchUser do not show in it; the given list is appended to, not cleared first.
        recentSearchUsers.addAll(MyApplication.usersSearch);
    }

    public static void saveLastSearchUser(User lastSearchUser) {
        // if exist in arraylist, remove and replaced with last user
        Iterator<User> iterator = MyApplication.usersSearch.iterator();
        // Every entry with the same id is removed, not only the first, and Iterator.remove avoids
        // a ConcurrentModificationException during the walk; each stored entry must have a
        // non-null id because it is the receiver of equals.
        while (iterator.hasNext()) {
            if (iterator.next().getId().equals(lastSearchUser.getId())) {
                iterator.remove();
            }
        }

        // The latest user goes to index 0, so the list always runs newest first.
        MyApplication.usersSearch.add(0, lastSearchUser);
        // check arraylist size, if over 10, remove last user and keep 10 user
        if (MyApplication.usersSearch.size() > 10) {
            // remove 11 user from list
            ArrayList<User> sub = new ArrayList<User>(MyApplication.usersSearch.subList(0, 10));
            // subList only returns a view, so it is copied into a new ArrayList and the field is
            // reassigned. For example, ten stored users plus a new one make eleven, and indices 0
            // to 9 are kept, dropping the oldest at the end. A returning user is removed earlier,
            // so that case stays at ten without trimming.
            MyApplication.usersSearch = sub;
        }

        // The whole capped list is written on every call, after the in-memory list has already
        // changed. A failed save is only logged, so memory and file can differ until the next save
        // succeeds.
        SCFileManager.saveUserList(MyApplication.getMyApplicaionContext(), MyApplication.usersSearch, new SCFileManager.SaveCallback() {
            @Override
            public void onSaveSuccess() {
                Log.d("SCFileManager", "onSaveSuccess");
            }

            @Override
            public void onSaveFailed(Exception ex) {
                Log.d("SCFileManager", "onSaveFailed e:" + ex);
            }
        });
    }
}
