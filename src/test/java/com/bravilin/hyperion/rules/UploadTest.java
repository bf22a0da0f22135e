/*
 * Follows the story-video upload path against the test backend. It asks HttpMethods for a
 * presigned URL with the user's id and token, then PUTs 100,000 random bytes through
 * BAUploadHelper with a progress listener. It then downloads the URL and compares the bytes. A URL
 * altered after signing must be answered with 403 and leave nothing to download. The asynchronous
 * callbacks report through atomic holders, which the test polls with Screens.await.
 */
package com.bravilin.hyperion.rules;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravilin.hyperion.Screens;
import com.bravilin.hyperion.entity.SCLoginResult;
import com.bravilin.hyperion.entity.SCUrlEntity;
import com.bravilin.hyperion.net.HttpMethods;
import com.bravilin.hyperion.net.retrofit.service.BAUploadHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Subscriber;

/** A story video goes up as SCStoryPostHelper sends it: presigned URL from the backend, then BAUploadHelper's PUT. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Test
    public void videoReachesThePresignedUrlAndAnUnsignedOneIsRefused() throws Exception {
        String base = Screens.backend().base();
        SCLoginResult me = Screens.signedIn("rulesup" + System.nanoTime() % 1000000);
        byte[] video = new byte[100_000];
        // The fixed seed 7 makes the bytes the same on every run.
        new Random(7).nextBytes(video);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "story.mp4");
        Files.write(file.toPath(), video);

        AtomicReference<String> url = new AtomicReference<>();
        HttpMethods.getInstance().getPresingedUrlForStoryVideo(new Subscriber<SCUrlEntity>() {
            @Override public void onCompleted() { }
            @Override public void onError(Throwable e) { throw new AssertionError(e); }
            @Override public void onNext(SCUrlEntity entity) { url.set(entity.getUrl()); }
        }, me.getUser().getId(), me.getToken());
        Screens.await(() -> url.get() != null);
        // The URL is also the assertion message, so a failure shows what came back.
        assertTrue(url.get(), url.get().startsWith(base + "/media/"));

        AtomicLong sent = new AtomicLong();
        // sent::set keeps only the latest progress value; after a full upload it must equal the
        // file length of 100,000.
        assertEquals(Integer.valueOf(200), upload(file, url.get(), sent));
        assertEquals(video.length, sent.get());
        assertArrayEquals(video, Screens.download(url.get()));

        // A URL the backend did not sign: the upload comes back unsuccessful (as callers check it) and stores nothing.
        String unsigned = url.get().replace(".mp4?", "-forged.mp4?");
        // Only the path changes and the query is kept, so for example name.mp4?sig becomes
        // name-forged.mp4?sig and the signature no longer matches.
        assertEquals(Integer.valueOf(403), upload(file, unsigned, new AtomicLong()));
        assertEquals(null, Screens.download(unsigned));
    }

    /** Uploads through BAUploadHelper and returns the answer's status code. */
    private static Integer upload(File file, String url, AtomicLong sent) {
        // Maps any successful answer to 200 and keeps the code of an unsuccessful one. A transport
        // failure becomes -1, so the holder is filled whichever callback runs.
        AtomicReference<Integer> code = new AtomicReference<>();
        BAUploadHelper.uploadVideoWithProgress(file, url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                code.set(-1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                code.set(response.isSuccessful() ? 200 : response.code());
            }
        }, sent::set);
        // Waits until one of the two callbacks has filled the holder.
        Screens.await(() -> code.get() != null);
        return code.get();
    }
}
