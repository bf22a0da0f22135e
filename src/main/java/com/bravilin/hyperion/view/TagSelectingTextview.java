/*
 * Builds styled, tappable rich text by copying the input string into a SpannableStringBuilder and
 * layering character spans over it. Each builder scans the text three times, for #hashtags,
 * @mentions and web URLs. It puts a ClickableSpan on every match, and that span hands the tag
 * without its leading symbol, or the whole URL, to the TagClick callback. Most builders also mark
 * a leading name, an optional second name, highlighted words and a trailing team label at fixed
 * character offsets, and the caller's text must line up with those offsets. The callback lives in
 * the shared mTagClick field, which every builder call overwrites, and spans read it only when
 * tapped, so all text built by one instance reports to the most recently supplied callback. Taps
 * only reach the spans in a TextView whose movement method dispatches ClickableSpan clicks, such
 * as LinkMovementMethod.
 */
package com.bravilin.hyperion.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.bravilin.hyperion.MyApplication;
import com.bravilin.hyperion.R;
import com.bravilin.hyperion.interfaces.TagClick;
import com.bravilin.hyperion.utils.TypefaceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no constructor of its own, and every builder returns a fresh SpannableStringBuilder while
 * only reading the input string, so an instance can build any number of texts one after another.
 */
public class TagSelectingTextview {

    /**
     * The DM builder compares the tapped view's tag with this value. On a match it clears the tag
     * and drops the tap, so whoever handles the long press must set the view's tag to exactly this
     * string.
     */
    public static final String kLongClickTAG = "kLongClickTAG";
    /**
     * Read inside each span's onClick when the tap happens, not copied per build. A null callback
     * therefore only fails later, with a NullPointerException on the first tap of a tag, mention,
     * name or URL.
     */
    TagClick mTagClick;
    /**
     * Hex colour strings passed to Color.parseColor on every draw. mhastTagColor is the default
     * colour for tags, mentions and names, the white one replaces it for isSelf group text, and
     * the blue one is used for most URLs and some hashtags.
     */
    String mhastTagColor = "#2B2B2B";
    String mhastTagColorWhite = "#FFFFFF";
    String mhastTagColorBlue = "#007aff";
    /**
     * colorPrime tints the highlighted segment in the textRed builders, and colorLightGrey tints
     * the trailing team label.
     */
    String colorPrime = "#F12E24";
    String colorLightGrey = "#AAAAAA";

    private String TAG = TagSelectingTextview.class.getSimpleName();

    /**
     * Delegates to the seven-argument builder with no highlighted segment and no second name. name
     * must still be the exact start of nTagString.
     */
    public SpannableStringBuilder addClickablePart(String nTagString, TagClick tagClickCallback, final String name, String team, Typeface semiBold) {
        return addClickablePart(nTagString, null, tagClickCallback, name, null, team, semiBold);
    }

    /**
     * Group form with no highlighted segment and no second name; isSelf is passed through
     * unchanged.
     */
    public SpannableStringBuilder addClickablePartGroup(String nTagString, TagClick tagClickCallback, final String name, String team, Typeface semiBold, boolean isSelf) {
        return addClickablePartGroup(nTagString, null, tagClickCallback, name, null, team, semiBold, isSelf);
    }
    /**
     * Adds a highlighted segment that starts one character after name, with no second name.
     */
    public SpannableStringBuilder addClickablePart(String nTagString, String textRed, TagClick tagClickCallback, final String name, String team, Typeface semiBold) {
        return addClickablePart(nTagString, textRed, tagClickCallback, name, null, team, semiBold);
    }

    /**
     * Adds a second name with no highlighted segment. For name "Ann", name2 is expected at index
     * 16, 13 characters after name ends.
     */
    public SpannableStringBuilder addClickablePart(String nTagString, TagClick tagClickCallback, final String name, final String name2, String team, Typeface semiBold) {
        return addClickablePart(nTagString, null, tagClickCallback, name, name2, team, semiBold);
    }


    /**
     * Uses the same span layout as the seven-argument addClickablePart, with three differences:
     * hashtags, mentions and both names are white when isSelf is true and mhastTagColor otherwise,
     * hashtag bodies get a NORMAL StyleSpan rather than a regular-typeface span, and URLs stay
     * blue either way.
     */
    public SpannableStringBuilder addClickablePartGroup(String nTagString, String textRed, TagClick tagClickCallback, final String name, final String name2, String team, Typeface semiBold, final boolean isSelf) {
        mTagClick = tagClickCallback;

        // A tag is '#' followed by one or more ASCII letters, digits, underscores or hyphens.
        // "#fun_day!" matches "#fun_day", a lone '#' is not matched, and an accented letter ends
        // the match.
        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        // Offsets found in nTagString map one-to-one onto this builder because spans are only
        // added and no text is inserted or removed.
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {

            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            // Captured per match so each span reports its own text. For "Hello #fun_day @bob" this
            // is "#fun_day" at 6..14.
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '#', so clickedTag receives "fun_day".
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Runs on every redraw and replaces the usual link look: the colour is chosen
                    // by isSelf, the background is transparent and there is no underline.
                    ds.setColor(Color.parseColor(isSelf ? mhastTagColorWhite :mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Styles only the characters after '#', so "#fun_day" at 6..14 gets the style on 7..14
            // and the symbol keeps the surrounding style.
            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);
        while (mathcherAt.find()) {

            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '@': "@bob" at 15..19 sends "bob" to clickedTagForProfile.
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(isSelf ? mhastTagColorWhite : mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Unlike hashtags, the whole mention, '@' included, gets the semiBold face.
            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", semiBold), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }



        // Covers the first name.length() characters; a tap sends the name argument itself to
        // clickedTagForProfile. A null name throws here, and a name longer than the text makes
        // setSpan throw IndexOutOfBoundsException.
        spannactionability.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mTagClick.clickedTagForProfile(name);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(isSelf ? mhastTagColorWhite : mhastTagColor));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The name is set in the caller's semiBold face, the same as mentions.
        spannactionability.setSpan(new BATypefaceSpan("", semiBold), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (name2 != null) {
            // name2 must start exactly 13 characters after name ends. With name "Ann" its span
            // covers 16..16+name2.length(), and a text too short for that range makes setSpan
            // throw.
            int index = name.length() + 13;
            // The onClick body is empty, so this span only supplies the colour, transparent
            // background and no underline.
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(isSelf ? mhastTagColorWhite : mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (textRed != null) {
            // The highlight must follow name after exactly one separator character. In "Ann won
            // the cup" with textRed "won" this gives 4..7, which is drawn semi-bold in colorPrime.
            int index = name.length() + 1;
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + textRed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorPrime)), index, index + textRed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (team != null) {
            // team must be the exact tail of the text, since only its length is used. For "Ann
            // joined Reds" with team "Reds" the grey range is 11..15. A team longer than the text
            // gives a negative start, and setSpan throws.
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorLightGrey)), nTagString.length() - team.length(), nTagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // URL spans are added last and may overlap hashtag spans set earlier; a URL ending in
        // "#section" carries both kinds.
        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // subSequence(0, length) is the whole match, so the callback receives the URL
                    // as written, with or without a scheme.
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // URLs stay blue here whatever isSelf is.
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return spannactionability;
    }

    /**
     * Full builder behind the four delegating overloads. Offsets for name, name2, textRed and team
     * follow the same rules as in the group builder: name at 0, name2 13 characters after name,
     * textRed one character after name, team at the tail.
     */
    public SpannableStringBuilder addClickablePart(String nTagString, String textRed, TagClick tagClickCallback, final String name, final String name2, String team, Typeface semiBold) {
        mTagClick = tagClickCallback;

        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {

            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Passes the hashtag body without '#'.
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Hashtags here are blue, while mentions and names below use mhastTagColor.
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // Only the body after '#' gets the regular typeface from TypefaceUtil, looked up again
            // for every matched hashtag.
            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", TypefaceUtil.getRegularTypeface(MyApplication.getMyApplicaionContext())), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);
        while (mathcherAt.find()) {

            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Passes the mention without '@'.
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The whole mention, '@' included, is drawn in semiBold.
            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", semiBold), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        spannactionability.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Sends the name argument, not the displayed characters, so the two may differ if
                // the caller's text spells the name differently.
                mTagClick.clickedTagForProfile(name);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(mhastTagColor));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The name range must fit inside the text, or setSpan throws IndexOutOfBoundsException.
        spannactionability.setSpan(new BATypefaceSpan("", semiBold), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (name2 != null) {
            // Same fixed 13-character gap as the group builder: name "Ann" puts name2 at 16.
            int index = name.length() + 13;
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (textRed != null) {
            // Same one-separator rule: name "Ann" and textRed "won" give 4..7 in colorPrime.
            int index = name.length() + 1;
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + textRed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorPrime)), index, index + textRed.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (team != null) {
            // Greys the last team.length() characters.
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorLightGrey)), nTagString.length() - team.length(), nTagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Hands over the complete URL text.
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return spannactionability;
    }

    /**
     * Text with tags only. It adds no name, second-name, highlight or team spans, so there are no
     * offset rules. Empty text simply gets no spans, and null text fails when the builder is
     * created.
     */
    public SpannableStringBuilder addClickablePart(String nTagString, TagClick tagClickCallback, Typeface semiBold) {
        mTagClick = tagClickCallback;

        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {

            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", TypefaceUtil.getRegularTypeface(MyApplication.getMyApplicaionContext()), true), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);
        while (mathcherAt.find()) {

            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Mentions are dark while hashtags above are blue.
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", semiBold), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }



        // URL matching is the same as in the other builders; the click passes the full match.
        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        return spannactionability;
    }


    /**
     * Every span here first checks the tapped view's tag for kLongClickTAG, so the tap that ends a
     * long press does not also fire a tag, mention or link callback. Hashtag bodies get the
     * semi-bold face from TypefaceUtil and mentions get the caller's regularTypeface. No name,
     * highlight or team spans are added.
     */
    public SpannableStringBuilder addClickablePartDM(String nTagString, TagClick tagClickCallback, Typeface regularTypeface) {
        mTagClick = tagClickCallback;

        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {
            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // a long click marks the view with this tag; swallow the click that follows it
                    if (kLongClickTAG.equals(widget.getTag())) {
                        // Clearing the tag limits the guard to the single click after the long
                        // press; the next ordinary tap reaches the callback.
                        widget.setTag(null);
                        return;
                    }
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Reached only when no long press is pending; passes the body after '#'.
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Hashtags here are drawn in the dark tag colour rather than blue.
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Uses the semi-bold face from TypefaceUtil with a false flag, on the characters after
            // '#' only.
            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", TypefaceUtil.getSemiBoldTypeface(MyApplication.getMyApplicaionContext()), false), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);

        while (mathcherAt.find()) {

            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The view tag is shared by every span in the text, so whichever span receives
                    // the tap that ends a long press clears it.
                    if (kLongClickTAG.equals(widget.getTag())) {
                        widget.setTag(null);
                        return;
                    }
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Mentions, '@' included, use the regularTypeface passed in.
            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", regularTypeface), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // URLs have the same long-press guard as tags.
                    if (kLongClickTAG.equals(widget.getTag())) {
                        widget.setTag(null);
                        return;
                    }
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Links here use the dark tag colour with an underline, instead of blue
                    // without one as in the other builders.
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(true);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannactionability;
    }

    /**
     * Expects a placeholder character at index 0, one more character, and then name starting at
     * index 2; the placeholder is drawn as the ico_list icon. With name "Ann" at 2..5, textBold is
     * expected at 13 and name2 at 49, both computed from name.length() alone.
     */
    public SpannableStringBuilder addClickablePartSpecial(String nTagString, String textBold, TagClick tagClickCallback, final String name, final String name2, String team, Typeface semiBold) {
        mTagClick = tagClickCallback;

        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {

            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '#' before calling clickedTag.
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // NORMAL style over the hashtag body, as in the group builder.
            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);
        while (mathcherAt.find()) {

            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '@' before calling clickedTagForProfile.
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Whole mention in semiBold.
            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", semiBold), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }



        spannactionability.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap on the name sends the name argument to clickedTagForProfile.
                mTagClick.clickedTagForProfile(name);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(mhastTagColor));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        }, 2, name.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannactionability.setSpan(new BATypefaceSpan("", semiBold), 2, name.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (name2 != null) {
            // name2 starts at name.length()+46, which is 44 characters after the shifted name
            // ends. Its onClick is empty, so the span only colours the text.
            int index = name.length() + 46;
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (textBold != null) {
            // textBold starts at name.length()+10, eight characters after the shifted name ends.
            // It is drawn semi-bold in the normal tag colour, not colorPrime.
            int index = name.length() + 10;
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + textBold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(mhastTagColor)), index, index + textBold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (team != null) {
            // team must be the exact tail of the text, as in the other builders.
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorLightGrey)), nTagString.length() - team.length(), nTagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Passes the full URL to clickedTagForWeb.
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Loaded from the application context on every call. setBounds gives the drawable its
        // intrinsic size; without it the bounds stay empty and the ImageSpan would take no width.
        Drawable myIcon = MyApplication.getMyApplicaionContext().getResources().getDrawable(R.mipmap.ico_list);
        myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
        // Changes only how character 0 is drawn. The character stays in the text and still counts
        // in every offset above. ALIGN_BASELINE rests the icon's bottom on the text baseline.
        spannactionability.setSpan(new ImageSpan(myIcon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannactionability;
    }


    /**
     * Same layout as addClickablePartSpecial, including the icon at index 0 and name from index 2,
     * except that name2 starts at name.length()+48. With name "Ann" that is index 51, and textBold
     * is still at 13.
     */
    public SpannableStringBuilder addClickablePartChallenge(String nTagString, String textBold, TagClick tagClickCallback, final String name, final String name2, String team, Typeface semiBold) {
        mTagClick = tagClickCallback;

        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {

            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '#' before calling clickedTag.
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // NORMAL style over the hashtag body only.
            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);
        while (mathcherAt.find()) {

            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '@' before calling clickedTagForProfile.
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The whole mention, '@' included, is drawn in semiBold.
            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", semiBold), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }



        spannactionability.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A tap on the name sends the name argument to clickedTagForProfile.
                mTagClick.clickedTagForProfile(name);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(mhastTagColor));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        }, 2, name.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannactionability.setSpan(new BATypefaceSpan("", semiBold), 2, name.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (name2 != null) {
            // name2 starts at name.length()+48, 46 characters after the shifted name ends. Its
            // span colours the text but has an empty onClick.
            int index = name.length() + 48;
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + name2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (textBold != null) {
            // textBold starts at name.length()+10, semi-bold in the tag colour, as in
            // addClickablePartSpecial.
            int index = name.length() + 10;
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + textBold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(mhastTagColor)), index, index + textBold.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (team != null) {
            // Greys the last team.length() characters, which must be the team label.
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorLightGrey)), nTagString.length() - team.length(), nTagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The whole URL match goes to clickedTagForWeb.
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The same icon setup as addClickablePartSpecial: intrinsic bounds, then drawn over
        // character 0.
        Drawable myIcon = MyApplication.getMyApplicaionContext().getResources().getDrawable(R.mipmap.ico_list);
        myIcon.setBounds(0, 0, myIcon.getIntrinsicWidth(), myIcon.getIntrinsicHeight());
        spannactionability.setSpan(new ImageSpan(myIcon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannactionability;
    }


    /**
     * No icon here, so name starts at index 0. The hashtag argument marks a fixed range 25
     * characters after name ends: name "Ann" puts it at 28..28+hashtag.length(). There is no
     * highlight segment.
     */
    public SpannableStringBuilder addClickablePartChallenge(String nTagString, TagClick tagClickCallback, final String name, final String hashtag, String team, Typeface semiBold) {
        mTagClick = tagClickCallback;

        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {

            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '#' before calling clickedTag.
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


            // NORMAL style over the hashtag body only.
            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);
        while (mathcherAt.find()) {

            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '@' before calling clickedTagForProfile.
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The whole mention, '@' included, is drawn in semiBold.
            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", semiBold), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        spannactionability.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Sends the name argument, not the characters on screen, to clickedTagForProfile.
                mTagClick.clickedTagForProfile(name);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor(mhastTagColor));
                ds.bgColor = Color.TRANSPARENT;
                ds.setUnderlineText(false);
            }
        }, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The name range must fit the text, or setSpan throws.
        spannactionability.setSpan(new BATypefaceSpan("", semiBold), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        if (hashtag != null) {
            // If this range also holds a '#' tag found by the scanner above, those characters
            // carry both that tap-forwarding span and this span with an empty onClick.
            int index = name.length() + 25;
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, index, index + hashtag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannactionability.setSpan(new BATypefaceSpan("", semiBold), index, index + hashtag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        if (team != null) {
            // team must be the exact tail of the text.
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorLightGrey)), nTagString.length() - team.length(), nTagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Passes the full URL match.
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannactionability;
    }

    /**
     * Tags, mentions and URLs plus the grey team tail. There are no name spans, so the text need
     * not start with any name.
     */
    public SpannableStringBuilder addClickablePart(String nTagString, TagClick tagClickCallback, String team, Typeface semiBold) {
        mTagClick = tagClickCallback;

        Pattern hashTag = Pattern.compile("(#[a-zA-Z0-9_-]+)");
        SpannableStringBuilder spannactionability = new SpannableStringBuilder(nTagString);
        Matcher mathcherHash = hashTag.matcher(nTagString);

        while (mathcherHash.find()) {
            int startIndex = mathcherHash.start();
            int endIndex = mathcherHash.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '#' before calling clickedTag.
                    mTagClick.clickedTag(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // NORMAL style over the hashtag body, leaving the '#' as it is.
            if (startIndex + 1 < endIndex)
                spannactionability.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), startIndex + 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern atTag = Pattern.compile("(@[a-zA-Z0-9_-]+)");
        Matcher mathcherAt = atTag.matcher(nTagString);
        while (mathcherAt.find()) {
            int startIndex = mathcherAt.start();
            int endIndex = mathcherAt.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mLastTextSpan.length() == 1) {
                        return;
                    }
                    // Strips the '@' before calling clickedTagForProfile.
                    mTagClick.clickedTagForProfile(mLastTextSpan.subSequence(1, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColor));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The whole mention, '@' included, is drawn in semiBold.
            if (startIndex < endIndex)
                spannactionability.setSpan(new BATypefaceSpan("", semiBold), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }


        if (team != null) {
            // For "Ann joined Reds" with team "Reds" the range is 11..15; a null team skips this
            // span.
            spannactionability.setSpan(new ForegroundColorSpan(Color.parseColor(colorLightGrey)), nTagString.length() - team.length(), nTagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcher = android.util.Patterns.WEB_URL.matcher(nTagString);
        while (matcher.find()) {
            int startIndex = matcher.start();
            int endIndex = matcher.end();
            final CharSequence mLastTextSpan = nTagString.subSequence(startIndex, endIndex);
            spannactionability.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Passes the full URL match.
                    mTagClick.clickedTagForWeb(mLastTextSpan.subSequence(0, mLastTextSpan.length()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(mhastTagColorBlue));
                    ds.bgColor = Color.TRANSPARENT;
                    ds.setUnderlineText(false);
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Returns the builder with the tag, mention, URL and team spans; nTagString itself is left
        // as it was.
        return spannactionability;
    }

}
