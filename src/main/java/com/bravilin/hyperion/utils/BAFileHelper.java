/*
 * Builds and manages the file paths the app uses for media work, almost all under one per-app
 * cache directory from BAStorageUtils, plus a few public external-storage locations.
 * getBAExternalDirectory resolves that base folder and falls back to MyApplication's context when
 * given null. The subfolder getters (Gif, Social Club, wechat, music, video-cache, record,
 * leaderboard) create their folder on demand before returning it. Most other methods only append
 * fixed file names to these paths, and the clear methods delete groups of those files. The
 * leaderboard methods pair a UTF-8 file with a timestamp kept through PreferenceUtil, and the
 * MediaStore helpers register finished videos with the system gallery.
 */
package com.bravilin.hyperion.utils;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.danikula.videocache.file.Md5FileNameGenerator;
import com.google.common.base.Charsets;
import com.google.common.io.Files;
import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.view.squarevideo.encoder.MediaMuxerWrapper;

import java.io.File;
import java.io.IOException;

public class BAFileHelper {
	/**
	 * Called only for its side effect; it returns nothing and reports no failure.
	 */
	public static void createFileDir(Context context) {
		File mediaStorageDir = getBAExternalDirectory(context);
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdir();
		}

		if (mediaStorageDir.exists()) {
		}
	}

	/**
	 * Always goes through the application context, or MyApplication's context when context is
	 * null. mkdir creates only the last path level and its result is ignored, so the returned File
	 * may still be absent if a parent is missing.
	 */
	public static File getBAExternalDirectory(Context context) {
		File baFile = null;
		baFile = BAStorageUtils.getIndividualCacheFile(context == null
				? MyApplication.getMyApplicaionContext() : context.getApplicationContext());
		if (!baFile.exists()) {
			baFile.mkdir();
		}
		return baFile;
	}

	/**
	 * Same lookup and creation as getBAExternalDirectory, but it returns the absolute path string;
	 * nearly every temp-file getter below appends "/name" to this.
	 */
	public static String getBAExternalDirectoryPath(Context context) {
		File baFile = null;
		baFile = BAStorageUtils.getIndividualCacheFile(context == null
				? MyApplication.getMyApplicaionContext() : context.getApplicationContext());
		if (!baFile.exists()) {
			baFile.mkdir();
		}
		return baFile.getAbsolutePath();
	}

	/**
	 * Each subfolder getter follows the same pattern: a child of the base directory, created with
	 * mkdir if absent, and its absolute path returned. The base directory itself is created first
	 * inside getBAExternalDirectory, because mkdir does not create parents.
	 */
	public static String getGifDir(Context context) {
		File gifFile = new File(getBAExternalDirectory(context), "Gif");
		if (!gifFile.exists()) {
			gifFile.mkdir();
		}
		return gifFile.getAbsolutePath();
	}

	public static String getInstagramDir(Context context) {
		File instagramFile = new File(getBAExternalDirectory(context),
				"Social Club");
		if (!instagramFile.exists()) {
			instagramFile.mkdir();
		}
		return instagramFile.getAbsolutePath();
	}

	public static String getWeChatDir(Context context) {
		File wechatFile = new File(getBAExternalDirectory(context),
				"wechat");
		if (!wechatFile.exists()) {
			wechatFile.mkdir();
		}
		return wechatFile.getAbsolutePath();
	}
	
	public static String getMusicDir(Context context){
		File musicFile = new File(getBAExternalDirectory(context),
				"music");
		if (!musicFile.exists()) {
			musicFile.mkdir();
		}
		return musicFile.getAbsolutePath();
	}
	
	/**
	 * Holds the cached battle videos, both the MD5-named files from getBattleVideoFilePathFromUrl
	 * and the id-based _temp files.
	 */
	public static String getBatteVideoDir(Context context){
		File musicFile = new File(getBAExternalDirectory(context),
				"video-cache");
		if (!musicFile.exists()) {
			musicFile.mkdir();
		}
		return musicFile.getAbsolutePath();
	}

	public static String getRecordVideoDir(Context context) {
		File recordVideo = new File(getBAExternalDirectory(context),
				"record");
		if (!recordVideo.exists()) {
			recordVideo.mkdir();
		}
		return recordVideo.getAbsolutePath();
	}
	/**
	 * Builds from the path string rather than the File, which gives the same location the other
	 * subfolders use.
	 */
	public static String getLeaderBoardDir(Context context) {
		File leaderboardFile = new File(getBAExternalDirectoryPath(context),
				"leaderboard");
		if (!leaderboardFile.exists()) {
			leaderboardFile.mkdir();
		}
		return leaderboardFile.getAbsolutePath();
	}
	
	/**
	 * Unlike the other getters, this calls context.getString directly, so context must not be
	 * null, and it does not create the folder. The file name comes from
	 * StringHelper.getFilterImageNameForIndex.
	 */
	public static String getFilterImageForIndex(Context context,int index){
		File gifDir = new File(getBAExternalDirectory(context), context.getString(R.string.gpuimage));        
		return gifDir+"/"+StringHelper.getFilterImageNameForIndex(index);
	}

	public static File getFileWithMusicId(Context context, String musicId) {
		String musicSrc = getMusicDir(context) + "/music_" + musicId + ".m4a";
		return new File(musicSrc);
	}

	/**
	 * isHiRes picks the "_30" suffix and false picks "_60"; for example, id "7" with isHiRes true
	 * gives music/music_challenge_7_30.m4a. getUriWithChallengeId and getUriWithChallengeTemp
	 * repeat this naming, so all three must be edited together.
	 */
	public static File getFileWithChallengeId(Context context, String musicId, boolean isHiRes) {
		String musicSrc = isHiRes ?
								getMusicDir(context) + "/music_challenge_" + musicId + "_30.m4a" :
								getMusicDir(context) + "/music_challenge_" + musicId + "_60.m4a";
		return new File(musicSrc);
	}

	public static String getUriWithChallengeId(Context context, String musicId, boolean isHiRes) {
		String musicSrc = isHiRes ?
								getMusicDir(context) + "/music_challenge_" + musicId + "_30.m4a" :
								getMusicDir(context) + "/music_challenge_" + musicId + "_60.m4a";
		return musicSrc;
	}

	public static String getUriWithMusicId(Context context, String musicId){
		return getMusicDir(context) + "/music_" + musicId + ".m4a";
	}

	/**
	 * Same name as getUriWithChallengeId with "_temp" before the extension, e.g.
	 * music_challenge_7_60_temp.m4a.
	 */
	public static String getUriWithChallengeTemp(Context context, String musicId, boolean isHiRes) {
		String musicSrc = isHiRes ?
				getMusicDir(context) + "/music_challenge_" + musicId + "_30_temp.m4a" :
				getMusicDir(context) + "/music_challenge_" + musicId + "_60_temp.m4a";
		return musicSrc;
	}

	public static String getUriWithMusicIdTemp(Context context, String musicId){
		return getMusicDir(context) + "/music_" + musicId + "_temp.m4a";
	}
	
	/**
	 * These fixed names are shared by every caller, and nothing makes them unique per job.
	 */
	public static String getTempUriVideo(Context context){
		return getBAExternalDirectoryPath(context)+"/tempVideo.mp4";
	}

	public static String getTempUriAudio(Context context){
		return getBAExternalDirectoryPath(context)+"/tempAudio.m4a";
	}

	public static String getTempUriAudioTwoChannel(Context context) {
		return getBAExternalDirectoryPath(context)+"/tempAudio2Channel.m4a";
	}

	public static String getTempUriAudioTwoChannelCrop(Context context) {
		return getBAExternalDirectoryPath(context)+"/tempAudio2ChannelCrop.m4a";
	}
	public static String getTempUriAudioMix(Context context){
		return getBAExternalDirectoryPath(context)+"/tempAudioMix.m4a";
	}

	public static String getTempUriVideoAudioMix(Context context){
		return getBAExternalDirectoryPath(context)+"/tempVideoAudioMix.mp4";
	}

	public static String getTempUriVideoAudioMixMiddle(Context context){
		return getBAExternalDirectoryPath(context)+"/tempVideoAudioMixMiddle.mp4";
	}

	public static String getTempUriVideoAudioMixOri(Context context){
		return getBAExternalDirectoryPath(context)+"/tempVideoAudioMixOri.mp4";
	}

	public static String getRecordedAudioPCMPath(Context context){
		return getBAExternalDirectoryPath(context)+"/audio.pcm";
	}

	public static File getRecordedAudioPCMFile( Context context){
		return new File(getBAExternalDirectoryPath(context)+"/audio.pcm");
	}
	
	public static String getCrop(Context context){
		return getBAExternalDirectoryPath(context)+"/crop.mp4";
	}

	/**
	 * Deletes seven of the fixed temp files: video, audio, audio mix, video-audio mix, one-fifth
	 * audio, and both filter videos. The two-channel, crop, Middle and Ori mix files are left in
	 * place. Each delete runs only if the file exists, and its result is ignored.
	 */
	public static void clearHistoryTempFile(Context context){
		String v = getTempUriVideo(context);
		String a = getTempUriAudio(context);
		String am = getTempUriAudioMix(context);
		String vm = getTempUriVideoAudioMix(context);
		String a1 = getTempUriAudio0neFifth(context);
		String f = getTempUriFilterVideo(context);
		String fn = getUriFilterVideoNotStream(context);
		File videoFile = new File(v);
		File audioFile = new File(a);
		File audioMixFile = new File(am);
		File videoMixFile = new File(vm);
		File audio1Fifth = new File(a1);
		File filterFile = new File(f);
		File filterNFile = new File(fn);
		if(audioFile.exists()){
			audioFile.delete();
		}
		if(audioMixFile.exists()){
			audioMixFile.delete();
		}
		if(videoFile.exists()){
			videoFile.delete();
		}
		if(videoMixFile.exists()){
			videoMixFile.delete();
		}
		if(audio1Fifth.exists()){
			audio1Fifth.delete();
		}
		if(filterFile.exists()){
			filterFile.delete();
		}
		if(filterNFile.exists()){
			filterNFile.delete();
		}
	}

	public static void clearTempRecordingFiles(Context context){
		// First removes the capture file that MediaMuxerWrapper names for the public movies
		// directory.
		File cameraFile = new File(MediaMuxerWrapper.getCaptureFile(Environment.DIRECTORY_MOVIES,".mp4").toString());
		if(cameraFile.exists()) {
			cameraFile.delete();
		}

		File internal = new File(getBAExternalDirectoryPath(context));
		// listFiles returns null when the path is not a readable directory, hence the guard. Only
		// plain files are removed, so the Gif, music, video-cache, record and other subfolders
		// keep their contents.
		File[] oldFiles = internal.listFiles();
		if (oldFiles != null) {
			for(File oldFile : oldFiles){
				if(oldFile.isFile()) {
					oldFile.delete();
				}
			}
		}
	}
	
	public static String getTSBattleVideo(Context context){
		return getBAExternalDirectoryPath(context)+"/battleVideo.ts";
	}
	
	public static String getTSFilterVideo(Context context){
		return getBAExternalDirectoryPath(context)+"/FilterVideo.ts";
	}
	
	/**
	 * Repeats the mkdir already done inside getBAExternalDirectoryPath, then returns the same
	 * path.
	 */
	public static String getCacheFileDir(Context context){
		String path =  getBAExternalDirectoryPath(context);
		File cacheFile = new File(path);
		cacheFile.mkdir();
		return path;
	}
	
	/**
	 * This file is among those deleted by clearHistoryTempFile.
	 */
	public static String getTempUriAudio0neFifth(Context context){
		return getBAExternalDirectoryPath(context)+"/tempAudioOne5th.m4a";
	}
	
	public static String getTempUriFilterVideo(Context context){
		return getBAExternalDirectoryPath(context)+"/tempFilterVideo.mp4";
	}
	
	public static String getUriFilterVideoNotStream(Context context){
		return getBAExternalDirectoryPath(context)+"/filterVideo.mp4";
	}
	public static File getFileForProfile(Context context){
		String fileSrc = getBAExternalDirectoryPath(context)+"/ba_profile.jpg";
		return new File(fileSrc);
	}
	/**
	 * i is inserted unpadded: 3 gives tempFrame3.jpg and 12 gives tempFrame12.jpg.
	 * getTempFramePath returns the same path as a string, and getTempFramePathOri adds "ori"
	 * before .jpg.
	 */
	public static File getTempFrameFile(Context context,int i){
		String path =  getBAExternalDirectoryPath(context)+"/tempFrame"+i+".jpg";
		return new File(path);
	}
	
	public static String getTempFramePath(Context context,int i){
		return getBAExternalDirectoryPath(context)+"/tempFrame"+i+".jpg";
	}
	
	public static String getTempFramePathOri(Context context,int i){
		return getBAExternalDirectoryPath(context)+"/tempFrame"+i+"ori.jpg";
	}
	
	public static String getUriFilterVideoStream(Context context){
		return getBAExternalDirectoryPath(context)+"/filterVideoStream.mp4";
	}
	
	/**
	 * The MD5 of the URL becomes the file name with no extension, so the same URL always maps to
	 * the same file in video-cache. getVideoForInstagramWithUrl computes the identical path.
	 */
	public static String getBattleVideoFilePathFromUrl(Context context,String url){
		String id = new Md5FileNameGenerator().generate(url);
		return getBatteVideoDir(context)+"/"+id;
	}

	/**
	 * An id-based temp name in the same folder, e.g. id "42" gives VID_42_temp.mp4;
	 * getVideoForInstagramWithIdTemp returns the same value.
	 */
	public static String getBattleVideoFilePathFromIdTemp(Context context,String videoId){
		return getBatteVideoDir(context)+"/VID_"+videoId+"_temp.mp4";
	}

	public static String getCombineVideo(Context context){
		return getBAExternalDirectoryPath(context)+ "/combine.mp4";
	}
	
	public static String getVideoForInstagramWithUrl(Context context,String url){
		String id = new Md5FileNameGenerator().generate(url);
		return getBatteVideoDir(context)+"/"+id;
	}

	public static String getVideoForInstagramWithIdTemp(Context context,String videoId){
		return getBatteVideoDir(context)+"/VID_"+videoId+"_temp.mp4";
	}
	
	/**
	 * Watermark images and watermarked videos live in the "Social Club" folder, and index is
	 * appended unpadded.
	 */
	public static String getWaterMarkSrc(Context context,int index){
		return getInstagramDir(context)+"/watermark"+index+".png";
	}

	public static String getWaterMarkChallengeSrc(Context context){
		return getInstagramDir(context)+"/watermark_challenge.png";
	}

	public static String getWaterMarkStransparentSrc(Context context){
		return getInstagramDir(context)+"/watermarkTransparent.png";
	}

	public static String getWaterMarkVideo(Context context,String videoId){

		return getInstagramDir(context)+"/videoWatermark_"+videoId+".mp4";
	}

	/**
	 * True when videoWatermark_<videoId>.mp4 is already present in the Social Club folder.
	 */
	public static boolean isWaterMarkVideoExistWithId(Context context,String videoId){
		File watermarkFile = new File(getWaterMarkVideo(context,videoId));
		return watermarkFile.exists();
	}

	public static String getWaterMarkVideoTemp(Context context){

		return getInstagramDir(context)+"/videoWatermarkTemp.mp4";
	}

	public static String getWaterMarkVideoMiddle(Context context){

		return getInstagramDir(context)+"/videoWatermarkMiddle.mp4";
	}
	
	public static String getCircleImageUri(Context context){

		return getBAExternalDirectoryPath(context)+"/circleThumbnail.png";
	}

	public static String getUserIdQRImageUri(Context context){
		return getBAExternalDirectoryPath(context)+"/userQRImage.png";
	}

	/**
	 * String.format writes "null" for a null userId, which gives userQRImage_null.png.
	 */
	public static String getUserIdQRImageUri(Context context, String userId){
		return getBAExternalDirectoryPath(context)+String.format("/userQRImage_%s.png", userId);
	}

	public static String getUserIdUserNameQRImageUri(Context context){
		return getBAExternalDirectoryPath(context)+"/userIdUsernameQRImage.png";
	}

	public static String getGroupIdQRImageUri(Context context, String shareId){
		return getBAExternalDirectoryPath(context) + "/groupQRImage_" + shareId + ".png";
	}

	/**
	 * Deletes gif_000.jpg through gif_019.jpg using the same two-branch naming as getFrameForGif,
	 * then cover.gif and palette.png. Frames numbered 20 or above are not touched.
	 */
	public static void clearHistoricFramesAndGif(Context context){
		File file;
		String dir = getGifDir(context);
		for(int i=0;i<20;i++){
			if(i<10){
				  file = new File(String.format("%s/gif_00%d.jpg",dir, i));
			} else {
				 file = new File(String.format("%s/gif_0%d.jpg",dir, i));
			}
			if(file.exists()){
				file.delete();
			}
		}
		file = new File(getGifImagePath(context));
		if(file.exists()){
			file.delete();
		}
		clearPaletteFile(context);
	}

	public static void clearPaletteFile(Context context){
		File file = new File(getGifDir(context)+"/palette.png");
		if(file.exists()){
			file.delete();
		}
	}

	/**
	 * Pads i to three digits by hand: 7 gives gif_007.jpg and 12 gives gif_012.jpg. For i of 100
	 * or more the "0" prefix yields four digits, e.g. gif_0100.jpg.
	 */
	public static String getFrameForGif(Context context,int i){
		String gifDir = getGifDir(context);
		String path;
		if(i<10){
			path = String.format("%s/gif_00%d.jpg", gifDir, i);
		} else {
			path =  String.format("%s/gif_0%d.jpg", gifDir, i);
		}
		return path;
	}

	/**
	 * Returned as a raw format pattern for another component to fill in; this class never formats
	 * it.
	 */
	public static String getFramePathPattern(Context context){
		return getGifDir(context)+"/gif_%003d.jpg";
	}

	public static String getGifImagePath(Context context){
		return getGifDir(context)+"/cover.gif";
	}

	public static String getGifPalettePath(Context context){
		return getGifDir(context)+"/palette.png";
	}

	public static String getWechatImageForShare(Context context,String uuid){
		return getWeChatDir(context)+"/IC_WECHAT_SHARE_"+uuid+".png";
	}

	public static String getWechatImageForShareTemp(Context context,String uuid){
		return getWeChatDir(context)+"/IC_WECHAT_SHARE_TEMP_"+uuid+".png";
	}

	public static String getTweeterImageForShare(Context context){
		return getBAExternalDirectoryPath(context)+"/IC_TWEETER_SHARE.png";
	}

	public static File getLeaderBoardJsonFile(Context context) {

		return new File(getLeaderBoardDir(context) + "/" + "leaderboard");
	}

	/**
	 * The old file is deleted before writing. The timestamp is saved only after Files.write
	 * succeeds, so on an IOException the stored stamp stays old and isLeaderBoardNeedUpdate keeps
	 * returning true for the new timestamp. The exception is logged, not rethrown.
	 */
	public static void saveLeaderBoardString(Context context, String string, int fileTimeStamp){
		try {
			File file = getLeaderBoardJsonFile(context);
			if (file.exists()) {
				file.delete();
			}
			Files.write(string, file, Charsets.UTF_8);
			saveLeaderBoardFileTimeStamp(context, fileTimeStamp);
		} catch (IOException e) {
			Log.e("LeaderboadrString", "File write failed: " + e.toString());
		}
	}

	/**
	 * Whole seconds since the epoch, truncated by integer division; for example, 1500 ms gives 1.
	 */
	public static long getTimeStamp()
	{
		return System.currentTimeMillis() / 1000L;
	}

	/**
	 * Returns null when reading fails, including when no leaderboard file has been saved yet,
	 * since the missing file surfaces as an IOException.
	 */
	public static String getLeaderBoardString(Context context){
		try {
			return Files.toString(getLeaderBoardJsonFile(context), Charsets.UTF_8);
		} catch (IOException e) {
			Log.e("LeaderboadrString", "File get failed: " + e.toString());
		}
		return null;
	}

	public static void saveLeaderBoardFileTimeStamp(Context context,int timeStamp){
		PreferenceUtil util = new PreferenceUtil(context);
		util.saveLeaderBoardFileTimeStamp(timeStamp);
	}

	/**
	 * Uses a strict comparison: a stored 100 with a given 120 returns true, and equal values
	 * return false.
	 */
	public static boolean isLeaderBoardNeedUpdate(Context context,int timeStamp){
		PreferenceUtil util = new PreferenceUtil(context);
		return util.getLeaderBoardFileTimeStamp() < timeStamp;
	}

	/**
	 * Converts the long length through a string. Lengths above Integer.MAX_VALUE make parseInt
	 * throw NumberFormatException, and a missing file gives 0.
	 */
	public static int getFileSize(File file){
		String str = String.valueOf(file.length());
		return Integer.parseInt(str);
	}

	/**
	 * Does nothing when the path does not exist. An addTime of 0 is replaced by the current time
	 * in milliseconds. The row goes to the external video table, and a null context falls back to
	 * MyApplication's context.
	 */
	public static void insertVideoToMediaStore(Context context, String path, long addTime, long duration){
		File saveFile = new File(path);
		if (!saveFile.exists())
			return;

		if (addTime == 0)
			addTime = System.currentTimeMillis();
		ContentValues values = initCommonContentValues(saveFile);
		values.put(MediaStore.Video.Media.DATE_TAKEN, addTime);
		values.put(MediaStore.Video.Media.DURATION, duration);
		values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
		(context == null ? MyApplication.getMyApplicaionContext() : context.getApplicationContext())
				.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
	}

	/**
	 * Fills the shared columns: the file name as title and display name, both dates set to
	 * System.currentTimeMillis(), the absolute path in DATA and the current length as SIZE. The
	 * file should therefore be fully written before this runs.
	 */
	public static ContentValues initCommonContentValues(File saveFile) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.TITLE, saveFile.getName());
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, saveFile.getName());
		values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
		values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());

		values.put(MediaStore.MediaColumns.DATA, saveFile.getAbsolutePath());
		values.put(MediaStore.MediaColumns.SIZE, saveFile.length());
		return values;
	}

	/**
	 * Path of the recorded video; falls back to /sdcard when the public movies folder is not writable.
	 */
	public static String getRecordUri(){
		// The mkdirs result is ignored; canWrite on the folder decides which location is returned,
		// and the fallback branch also ignores mkdir's result.
		File recordFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "BattleAppRecord");
		recordFile.mkdirs();
		if(recordFile.canWrite()){
			return (new File(recordFile, "BattleVideo.mp4")).getAbsolutePath();
		}else{
			File sdcardFile = new File("/sdcard/BattleVideo");
			if(!sdcardFile.exists()){
				sdcardFile.mkdir();
			}
			return sdcardFile.getAbsolutePath()+"/BattleVideo.mp4";
		}
	}

	public static void clearQRImage(Context context){
		// Removes the QR image for the current user id from SCMultiUserHelper, plus the circle
		// thumbnail. The unsuffixed userQRImage.png and other users' images are kept.
		File qrImage = new File(getUserIdQRImageUri(context, SCMultiUserHelper.getUserId(context)));
		File circleImage= new File(BAFileHelper.getCircleImageUri(context));
		if(qrImage.exists()){
			qrImage.delete();
		}
		if(circleImage.exists()){
			circleImage.delete();
		}
	}

	/**
	 * 压缩图片文件输出路径
	 */
	public static String getPath() {
		// The trailing slash lets callers append a file name directly; mkdirs runs on every call
		// and its result is ignored.
		String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
		File file = new File(path);
		file.mkdirs();
		return path;
	}

	public static File renamePhoto(File file) {
		// The new name embeds BADateHelper's current UTC time string. On success the original path
		// no longer exists and the new File is returned. If the parent or the file is missing, or
		// renameTo fails, the original File is returned unchanged.
		File newFile = new File(getPath(), String.format("Photo Sent: %s.png", BADateHelper.getCurrentTimeUtcStr()));
		if (file.getParentFile().exists() && file.exists() && file.renameTo(newFile)) {
			return newFile;
		}
		return file;
	}

}
