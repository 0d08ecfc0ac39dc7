package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.colitulu.R;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.text.StringsKt;

/**
 * The passport's share image, moved word for word out of {@link StampCard} (which hands on to it) so
 * that it builds without the rest of that file: shareStamp with the stamp levels' colours, art and
 * names and the text drawing it uses. R8's outlines are renamed to what they stand for
 * (LocaleFormatter is CityData, NamedArg kotlin.Pair, FontLoader Resources.getFont, the share
 * event's launch PassportSync.launchShareEvent, the footer PassportScreens.passportSubtitle);
 * countEnabledPrimary is SettingsRepository.countCollectedPrimary, getCityInfo its getCityProgress.
 */
public final class PassportShare {
    public static final float[] identityMatrix;

    private PassportShare() {
    }

    static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A channel of a packed colour (Colors' alpha, red, green or blue in StampCard's build), 0 to 1. */
    private static float channel(long color, String name) {
        int argb = ColorValue.toArgb(color);
        int value = name.equals("alpha") ? Color.alpha(argb) : name.equals("red") ? Color.red(argb) : name.equals("green") ? Color.green(argb) : Color.blue(argb);
        return value / 255.0f;
    }

    /**
     * Levels that match no case fall through to noWhenBranchMatched.
     */
    public static final long levelColor(MembershipTier level) {
        switch (level) {
            case Bronze:
                return ColorValue.argbLong(4292715130L);
            case Silver:
                return ColorValue.argbLong(4292074216L);
            case Gold:
                return ColorValue.argbLong(4294100846L);
            case Diamond:
                return ColorValue.argbLong(4291081725L);
            default:
                noWhenBranchMatched();
                return 0L;
        }
    }

    /**
     * Returns 0 when there is no level or the drawable is not found. The name is "stamp_", then
     * the lower-cased code, then "_" and the level key; for example "DE" gives "stamp_de_"
     * followed by the key.
     */
    public static final int stampResId(Context context, String countryCode, MembershipTier level) {
        if (level == null) {
            return 0;
        }
        Resources resources = context.getResources();
        String lowerCase = countryCode.toLowerCase(Locale.ROOT);
        return resources.getIdentifier("stamp_" + lowerCase + "_" + level.getKey(), "drawable", context.getPackageName());
    }

    public static final String levelName(MembershipTier level) {
        List sources = CityData.supportedLanguages;
        // The translation key is "passport.level." followed by the level key.
        return CityData.lookupTranslation("passport.level." + level.getKey());
    }

    /**
     * A null level and Diamond both map to identity, meaning no tint.
     */
    public static final float[] levelMatrix(MembershipTier level) {
        if (level == null) {
            return identityMatrix;
        }
        switch (level) {
            case Bronze:
                return buildColorMatrix(1.2f, 0.82f, 0.52f, 38.0f, 16.0f, 0.0f);
            case Silver:
                return buildColorMatrix(1.12f, 1.16f, 1.25f, 18.0f, 20.0f, 26.0f);
            case Gold:
                return buildColorMatrix(1.25f, 1.02f, 0.42f, 48.0f, 30.0f, 0.0f);
            case Diamond:
                return identityMatrix;
            default:
                noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Renders a 1080×1920 PNG into the cache directory and opens a share chooser with the image
     * and a share text. With a demoState it shows that country's stamp. Without one it shows the
     * tier-tinted cover and a completion title.
     */
    public static final void shareStamp(Context context, DemoState demoState, boolean proto) {
        Locale locale = Locale.ROOT;
        List sources = CityData.supportedLanguages;
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        Resources resources = context.getResources();
        // Paint flags 3 turn on anti-aliasing and bitmap filtering.
        Paint paint = new Paint(3);
        Bitmap background = BitmapFactory.decodeResource(resources, R.drawable.passport_share_bg);
        if (background != null) {
            // The background is scaled to fill the whole canvas. It is skipped when the resource
            // cannot be decoded.
            canvas.drawBitmap(background, (Rect) null, new Rect(0, 0, 1080, 1920), paint);
        }
        Object boldResult;
        try {
            boldResult = context.getResources().getFont(R.font.colitu_sans_bold);
        } catch (Throwable e) {
            boldResult = new Failure(e);
        }
        // A font that fails to load becomes null, so the default typeface is used instead.
        Typeface typeface2 = (Typeface) (boldResult instanceof Failure ? null : boldResult);
        Object mediumResult;
        try {
            mediumResult = context.getResources().getFont(R.font.colitu_sans_medium);
        } catch (Throwable e) {
            mediumResult = new Failure(e);
        }
        Typeface typeface4 = (Typeface) (mediumResult instanceof Failure ? null : mediumResult);
        List sources2 = SettingsRepository.intervals;
        Pair[] pairArr = new Pair[2];
        int cityCount = SettingsRepository.primaryCountries.size();
        drawCenteredText(canvas, "NORVELA PASSPORT", 170.0f, 40.0f, -3885571, typeface4, 0.35f);
        Integer enabledCount = SettingsRepository.countCollectedPrimary();
        pairArr[0] = new Pair("n", enabledCount);
        Integer total = cityCount;
        pairArr[1] = new Pair("total", total);
        // This is the default share text. It is replaced below when a country is given.
        String str = CityData.formatTemplate("passport.shareText", pairArr);
        if (demoState != null) {
            String str2 = demoState.code;
            MembershipTier levelFor = SettingsRepository.getCityProgress(str2).getCity();
            int stampResource = stampResId(context, str2, levelFor);
            Paint stampPaint = new Paint(paint);
            // This check runs before the fallback below replaces stampResource. So only country
            // art shown for a level gets tinted; level art and Diamond stay untinted.
            if (stampResource == 0 && levelFor != null && levelFor != MembershipTier.Diamond) {
                stampPaint.setColorFilter(new ColorMatrixColorFilter(levelMatrix(levelFor)));
            }
            if (stampResource == 0) {
                stampResource = countryStampResId(context, str2);
            }
            Integer numValueOf = stampResource;
            if (stampResource == 0) {
                numValueOf = null;
            }
            if (numValueOf != null) {
                Bitmap bitmap2 = BitmapFactory.decodeResource(resources, numValueOf.intValue());
                if (bitmap2 != null) {
                    // The stamp is drawn into a 740×740 square, centred horizontally.
                    canvas.drawBitmap(bitmap2, (Rect) null, new RectF(170.0f, 250.0f, 910.0f, 990.0f), stampPaint);
                }
            }
            String countryRewardText = null;
            if (levelFor != null) {
                Pair[] pairArr2 = new Pair[1];
                pairArr2[0] = new Pair("level", levelName(levelFor));
                countryRewardText = CityData.formatTemplate("passport.r.levelUnlocked", pairArr2);
            }
            // Without a level, the plain unlocked text is used.
            if (countryRewardText == null) {
                Pair[] pairArr3 = new Pair[1];
                pairArr3[0] = new Pair("country", CityData.translate(str2));
                countryRewardText = CityData.formatTemplate("passport.r.unlocked", pairArr3);
            }
            String upperCase = countryRewardText.toUpperCase(Locale.ROOT);
            drawCenteredText(canvas, upperCase, 1120.0f, 96.0f, -723974, typeface2, 0.02f);
            String countryName = CityData.translate(str2);
            Pair[] stampNoArgs = new Pair[1];
            stampNoArgs[0] = new Pair("n", formatStampNo(demoState));
            String metaText = StringConcat.concat(countryName, " \u00b7 ", CityData.formatTemplate("passport.stampNo", stampNoArgs));
            long levelTint;
            if (levelFor != null) {
                levelTint = levelColor(levelFor);
            } else {
                levelTint = ColorValues.textPrimary;
            }
            // Converts the packed colour to an Android int by scaling each channel to 0–255.
            drawPlainText(canvas, metaText, 1200.0f, 46.0f,
                    Color.argb((int) (channel(levelTint, "alpha") * 255.0f), (int) (channel(levelTint, "red") * 255.0f),
                            (int) (channel(levelTint, "green") * 255.0f), (int) (channel(levelTint, "blue") * 255.0f)),
                    typeface4);
            if (levelFor != null) {
                Pair[] levelArgs = new Pair[2];
                levelArgs[0] = new Pair("country", CityData.translate(str2));
                levelArgs[1] = new Pair("level", levelName(levelFor));
                str = CityData.formatTemplate("passport.shareLevelText", levelArgs);
            } else {
                Pair[] stampArgs = new Pair[1];
                stampArgs[0] = new Pair("country", CityData.translate(str2));
                str = CityData.formatTemplate("passport.shareStampText", stampArgs);
            }
        } else {
            Bitmap cover = BitmapFactory.decodeResource(resources, R.drawable.passport_cover);
            if (cover != null) {
                // The cover is scaled to 820 px tall and centred. For example, a 600×800 cover
                // becomes 615 px wide and is drawn from x = 232.5.
                float widthFinal = (cover.getWidth() * 820.0f) / cover.getHeight();
                Paint coverPaint = new Paint(paint);
                // The cover in its tier's tint (PassportUtils.toColorMatrix is Closeables' coverColorMatrix, now PassportScreens').
                float[] tierMatrixForCanvas = PassportScreens.coverColorMatrix(PremiumUtils.getCurrentTier(proto));
                if (tierMatrixForCanvas != null) {
                    coverPaint.setColorFilter(new ColorMatrixColorFilter(tierMatrixForCanvas));
                }
                canvas.drawBitmap(cover, (Rect) null, new RectF((1080.0f - widthFinal) / 2.0f, 240.0f, (1080.0f + widthFinal) / 2.0f, 1060.0f), coverPaint);
            }
            String upperCase2 = CityData.lookupTranslation("passport.complete").toUpperCase(Locale.ROOT);
            drawPlainText(canvas, upperCase2, 1200.0f, 88.0f, -723974, typeface2);
        }
        RectF rectF = new RectF(120.0f, 1320.0f, 960.0f, 1560.0f);
        Paint panelPaint = new Paint(1);
        panelPaint.setColor(1513762703);
        canvas.drawRoundRect(rectF, 48.0f, 48.0f, panelPaint);
        Paint panelStrokePaint = new Paint(1);
        panelStrokePaint.setColor(1721732351);
        panelStrokePaint.setStyle(Paint.Style.STROKE);
        panelStrokePaint.setStrokeWidth(3.0f);
        canvas.drawRoundRect(rectF, 48.0f, 48.0f, panelStrokePaint);
        drawPlainText(canvas, SettingsRepository.countCollectedPrimary() + " / " + cityCount, 1440.0f, 92.0f, -723974, typeface2);
        String upperCase3 = CityData.lookupTranslation("passport.s.collected").toUpperCase(locale);
        drawCenteredText(canvas, upperCase3, 1510.0f, 34.0f, -3885571, typeface4, 0.12f);
        // The first commit's QrMatrix is ZXing's BitMatrix (AppScreens.buildQrCode), its width/height/isDark
        // getWidth/getHeight/get; the share link is AppScreens.buildShareUrl (UiKit.shareUrl there).
        BitMatrix qr = AppScreens.buildQrCode(AppScreens.buildShareUrl());
        if (qr != null) {
            // The code grid spans 170 px inside a 198 px box, with a 14 px margin on each side. A
            // 25-module code gives 6.8 px per module.
            float module = 170.0f / qr.getWidth();
            RectF qrBox = new RectF(441.0f, 1576.0f, 639.0f, 1774.0f);
            Paint qrPanelPaint = new Paint(1);
            qrPanelPaint.setColor(-1);
            canvas.drawRoundRect(qrBox, 18.0f, 18.0f, qrPanelPaint);
            Paint modulePaint = new Paint();
            modulePaint.setColor(-15329990);
            int width = qr.getWidth();
            for (int x = 0; x < width; x++) {
                int height = qr.getHeight();
                for (int y = 0; y < height; y++) {
                    if (qr.get(x, y)) {
                        canvas.drawRect(x * module + 455.0f, y * module + 1590.0f, (x + 1) * module + 455.0f,
                                (y + 1) * module + 1590.0f, modulePaint);
                    }
                }
            }
        }
        drawPlainText(canvas, PassportScreens.passportSubtitle(), 1820.0f, 34.0f, -3885571, typeface4);
        drawPlainText(canvas, CityData.lookupTranslation("passport.s.cta"), 1872.0f, 34.0f, -5657150, typeface4);
        // This task is started before the file is written and does not depend on whether sharing
        // succeeds.
        PassportSync.launchShareEvent();
        File imageFile;
        FileOutputStream os;
        try {
            File dir = new File(context.getCacheDir(), "passport");
            // The file name is the same every time, so each share overwrites the previous image.
            dir.mkdirs();
            imageFile = new File(dir, "norvela-passport.png");
            os = new FileOutputStream(imageFile);
        } catch (Throwable th) {
            // If the file cannot be opened, nothing is shared.
            return;
        }
        try {
            bitmapCreateBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Throwable th) {
            try {
                os.close();
            } catch (Throwable ignored) {
            }
            return;
        }
        try {
            os.close();
            // The authority must match a FileProvider declared in the manifest as the package name
            // plus ".share".
            Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".share", imageFile);
            Intent shareIntent = new Intent("android.intent.action.SEND").setType("image/png")
                    .putExtra("android.intent.extra.STREAM", imageUri).putExtra("android.intent.extra.TEXT", str).addFlags(1);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed when the context is not an
            // Activity.
            context.startActivity(Intent.createChooser(shareIntent, null).addFlags(268435456));
        } catch (Throwable th) {
            // Sharing is best effort; failures are ignored
        }
    }

    /**
     * yc is the text baseline. The x position is fixed at the canvas centre, 540.
     */
    public static final void drawCenteredText(Canvas canvas, String text, float yc, float textSize, int color, Typeface typeface, float letterSpacing) {
        Paint paint = new Paint(1);
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);
        paint.setLetterSpacing(letterSpacing);
        // Shrink the text until it fits the card width, down to a minimum size
        while (paint.measureText(text) > 960.0f && paint.getTextSize() > 40.0f) {
            // Text shrinks in steps of 4 while it is wider than 960 px (a 60 px margin on each
            // side) and larger than 40. The final size can therefore drop below 40: 46 → 42 → 38.
            paint.setTextSize(paint.getTextSize() - 4.0f);
        }
        canvas.drawText(text, 540.0f, yc, paint);
    }

    public static void drawPlainText(Canvas canvas, String text, float yc, float textSize, int color, Typeface typeface) {
        drawCenteredText(canvas, text, yc, textSize, color, typeface, 0.0f);
    }

    /**
     * Known codes map to fixed drawables. Any other code is looked up as "stamp_" plus the
     * lower-cased code, returning 0 when missing. Matching is case-sensitive, and str must not be
     * null because a switch on a null String throws.
     */
    public static final int countryStampResId(Context context, String str) {
        switch (str) {
            case "DE":
                return R.drawable.stamp_de;
            case "FR":
                return R.drawable.stamp_fr;
            case "US":
                return R.drawable.stamp_us;
            case "JP":
                return R.drawable.stamp_jp;
            case "GB":
                return R.drawable.stamp_gb;
            case "FI":
                return R.drawable.stamp_fi;
            case "LV":
                return R.drawable.stamp_lv;
            case "NL":
                return R.drawable.stamp_nl;
            case "PL":
                return R.drawable.stamp_pl;
            case "SE":
                return R.drawable.stamp_se;
            default:
                Resources resources = context.getResources();
                String lowerCase = str.toLowerCase(Locale.ROOT);
                return resources.getIdentifier("stamp_".concat(lowerCase), "drawable", context.getPackageName());
        }
    }

    public static final String formatStampNo(DemoState demoState) {
        return StringsKt.takeLast(String.valueOf(demoState.id), 2);
    }

    /**
     * Each colour row is the 0.3/0.59/0.11 luminance mix of the input, scaled by r, g or b, plus
     * an offset. The alpha row passes alpha through unchanged.
     */
    public static final float[] buildColorMatrix(float r, float g, float b, float offR, float offG, float offB) {
        return new float[]{0.3f * r, 0.59f * r, 0.11f * r, 0.0f, offR, 0.3f * g, 0.59f * g, 0.11f * g, 0.0f, offG, 0.3f * b, 0.59f * b, 0.11f * b, 0.0f, offB, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
    }

    static {
        float[] fArr = new float[20];
        for (int i = 0; i < 20; i++) {
            // Indices 0, 6, 12 and 18 form the diagonal of the 4×5 matrix (row × 5 + row).
            fArr[i] = i % 6 == 0 ? 1.0f : 0.0f;
        }
        identityMatrix = fArr;
    }
}
