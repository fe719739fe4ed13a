package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.telsavia.telsavia.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Holds only static members; being abstract, it is not instantiated directly.
 */
public abstract class ComposeUtils {
    /**
     * Draws an avatar for definition. $changed packs three bits per parameter: definition in 14,
     * modifier in 112, small in 896. $default bits 2 and 4 mark modifier and small as omitted, and
     * they then become the plain modifier and false.
     */
    public static final void AvatarImage(int $changed, int $default, i32 $composer2, y28 modifier, ImageDefinition definition, boolean small) {
        jw.r("definition", definition);
        b42 $composer = (b42) $composer2;
        $composer.n0(-1570476036);
        int modifierStaticParams;
        if (($default & 1) != 0) {
            modifierStaticParams = $changed | 6;
        } else if (($changed & 14) == 0) {
            // 4 marks the value as different from the last run, 2 as equal.
            modifierStaticParams = ($composer.g(definition) ? 4 : 2) | $changed;
        } else {
            modifierStaticParams = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            modifierStaticParams |= 48;
        } else if (($changed & 112) == 0) {
            modifierStaticParams |= $composer.g(modifier) ? 32 : 16;
        }
        int smallDefault = $default & 4;
        if (smallDefault != 0) {
            modifierStaticParams |= 384;
        } else if (($changed & 896) == 0) {
            modifierStaticParams |= $composer.h(small) ? 256 : 128;
        }
        // 731 keeps the status bits of all three slots, and 146 is 2 + 16 + 128, every slot
        // reading "equal". Only then, and when I() is true, f0() replaces the body.
        if ((modifierStaticParams & 731) == 146 && $composer.I()) {
            $composer.f0();
        } else {
            v28 composableModifier = v28.c;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (smallDefault != 0) {
                small = false;
            }
            // A non-null cachedUri is used as is and is never rewritten.
            String cachedUri = definition.cachedUri;
            if (cachedUri == null) {
                String rawUri = definition.imageUrl;
                String str = null;
                if (rawUri != null) {
                    // Only the non-small path rewrites size and quality; small keeps imageUrl
                    // exactly as given.
                    if (small) {
                        str = rawUri;
                    } else {
                        // Ask the image service for a 150x150 rendition at quality 85
                        Pattern pattern = Pattern.compile("h=\\d+");
                        jw.q("compile(pattern)", pattern);
                        // Each pattern replaces every match anywhere in the string, e.g.
                        // "x?w=600&h=400&q=90" becomes "x?w=150&h=150&q=85". Parameters absent
                        // from the URL are not added.
                        String replaceAll = pattern.matcher(rawUri).replaceAll("h=150");
                        jw.q("nativePattern.matcher(in\u2026).replaceAll(replacement)", replaceAll);
                        Pattern pattern2 = Pattern.compile("w=\\d+");
                        jw.q("compile(pattern)", pattern2);
                        String replaceAll2 = pattern2.matcher(replaceAll).replaceAll("w=150");
                        jw.q("nativePattern.matcher(in\u2026).replaceAll(replacement)", replaceAll2);
                        Pattern pattern3 = Pattern.compile("q=\\d+");
                        jw.q("compile(pattern)", pattern3);
                        str = pattern3.matcher(replaceAll2).replaceAll("q=85");
                        jw.q("nativePattern.matcher(in\u2026).replaceAll(replacement)", str);
                    }
                }
                // A null imageUrl yields an empty uri rather than null.
                cachedUri = str == null ? "" : str;
            }
            String uri = cachedUri;
            // Moves the modifier slot (112) into the first slot (14) for she.a, whose first
            // argument is the modifier, e.g. 32 >> 3 = 4.
            int $changed$iv = modifierStaticParams >> 3 & 14;
            $composer.m0(733328855);
            as7 boxMeasurePolicy$iv = wo0.c(kh8.r, false, $composer);
            $composer.m0(-1323940314);
            int hashCode$iv = $composer.N;
            v29 currentComposedTo$iv = $composer.p();
            f32.i.getClass();
            kdc factory$iv = e32.b;
            fz1 materializeModifier2 = androidx.compose.ui.layout.a.n(modifier);
            // The shifted slot can only land in bits of 112 << 9, which 7168 never covers. So this
            // is always 6, and the first argument below is always 6 >> 3 & 112 = 0.
            int helpersHashCode2 = ($changed$iv << 3 & 112) << 9 & 7168 | 6;
            if (!($composer.a instanceof w10)) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, boxMeasurePolicy$iv, e32.f);
            pvb.C($composer, currentComposedTo$iv, e32.e);
            a5d block$iv$iv = e32.i;
            if ($composer.M || !jw.i($composer.L(), hashCode$iv)) {
                q01.v(hashCode$iv, $composer, hashCode$iv, block$iv$iv);
            }
            q01.u(helpersHashCode2 >> 3 & 112, materializeModifier2, new ajb($composer), $composer, 2058660585);
            she.a(modifier, false, 0.0F, null, $composer, $changed$iv, 14);
            at1 placeholder = jg5.w(xs1.e, 4);
            y28 sizeModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.b(composableModifier, 0.0F, 0.0F, 3));
            x19 corner = cee.a(50);
            y28 imageModifier = androidx.compose.ui.draw.a.b(sizeModifier, new yja(corner, corner, corner, corner));
            w95.a(uri, f75.K(R.string.label_image_avatar, $composer), imageModifier, null, null, 0.0F, placeholder, jt0.C0, $composer, 805306368, 440);
            q01.x($composer, false, true, false, false);
        }
        // Registers a rerun with the resolved modifier and small plus the original $changed and
        // $default, so the defaults are applied again on rerun.
        d1a endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new de0(definition, modifier, small, $changed, $default));
        }
    }

    /**
     * Avatar with an optional verification badge. Omitted modifier, onClick and hasBadgeFocus
     * ($default bits 4, 8, 16) become the plain modifier, ge0.g and false.
     */
    public static final void BadgeList(ImageDefinition definition, List badges, y28 modifier, ru4 onClick, boolean hasBadgeFocus, i32 $composer2, int $changed, int $default) {
        jw.r("definition", definition);
        jw.r("badges", badges);
        b42 $composer = (b42) $composer2;
        $composer.n0(1925891793);
        v28 composableModifier = v28.c;
        y28 modifier2;
        if (($default & 4) != 0) {
            modifier2 = composableModifier;
        } else {
            modifier2 = modifier;
        }
        ru4 onClick2;
        if (($default & 8) != 0) {
            onClick2 = ge0.g;
        } else {
            onClick2 = onClick;
        }
        if (($default & 16) != 0) {
            hasBadgeFocus = false;
        }
        float padding = 3;
        // A null here takes the plain branch: small avatar, with no badge and no click handling.
        VerificationLevel lastBadge = (VerificationLevel) ir1.j0(badges);
        $composer.m0(733328855);
        as7 measurePolicy = wo0.c(kh8.r, false, $composer);
        $composer.m0(-1323940314);
        int hashCode = $composer.N;
        v29 localMap$iv = $composer.p();
        f32.i.getClass();
        kdc factory$iv = e32.b;
        fz1 materializeModifier = androidx.compose.ui.layout.a.n(composableModifier);
        boolean validApplier = $composer.a instanceof w10;
        if (!validApplier) {
            f75.A();
            throw null;
        }
        $composer.p0();
        if ($composer.M) {
            $composer.o(factory$iv);
        } else {
            $composer.C0();
        }
        a5d setMeasurePolicy = e32.f;
        pvb.C($composer, measurePolicy, setMeasurePolicy);
        a5d setLocalMap = e32.e;
        pvb.C($composer, localMap$iv, setLocalMap);
        a5d block$iv$iv = e32.i;
        if ($composer.M || !jw.i($composer.L(), hashCode)) {
            q01.v(hashCode, $composer, hashCode, block$iv$iv);
        }
        q01.u(0, materializeModifier, new ajb($composer), $composer, 2058660585);
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        // Shifting by 6 brings the modifier slot (896) down to 14 and the hasBadgeFocus slot
        // (57344) down to 896. This lines them up with she.a's first slot and AvatarImage's small
        // slot.
        int modifierChanged = $changed >> 6;
        she.a(modifier2, false, 0.0F, null, $composer, modifierChanged & 14, 14);
        if (lastBadge == null) {
            $composer.m0(-1778661589);
            // 384 sets both low bits of the small slot, so AvatarImage does not compare the
            // literal true and that slot still counts as equal.
            AvatarImage($changed & 14 | 384, 0, $composer, androidx.compose.foundation.layout.a.l(boxScope.b(), padding), definition, true);
            $composer.v(false);
        } else {
            $composer.m0(-1778661340);
            // Only the badge branch is clickable, and the click area, modifier2, wraps both avatar
            // and badge.
            y28 clickableModifier = androidx.compose.foundation.a.k(modifier2, false, onClick2, 7);
            as7 boxMeasurePolicy = q01.f($composer, 733328855, kh8.w0, false, $composer, -1323940314);
            int $changed$iv2$iv = $composer.N;
            v29 currentComposedTo = $composer.p();
            fz1 materializeModifier2 = androidx.compose.ui.layout.a.n(clickableModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, boxMeasurePolicy, setMeasurePolicy);
            pvb.C($composer, currentComposedTo, setLocalMap);
            if ($composer.M || !jw.i($composer.L(), $changed$iv2$iv)) {
                q01.v($changed$iv2$iv, $composer, $changed$iv2$iv, block$iv$iv);
            }
            materializeModifier2.invoke(new ajb($composer), $composer, Integer.valueOf(0));
            $composer.m0(2058660585);
            // hasBadgeFocus is passed as small, so with focus the avatar uses imageUrl
            // unrewritten.
            AvatarImage($changed & 14 | modifierChanged & 896, 0, $composer, androidx.compose.foundation.layout.a.l(boxScope.b(), padding), definition, hasBadgeFocus);
            y28 badgeModifier = androidx.compose.foundation.layout.d.e(composableModifier, 0.35F);
            as7 boxMeasurePolicy3 = q01.f($composer, 733328855, kh8.Y, false, $composer, -1323940314);
            int $changed$iv4 = $composer.N;
            v29 currentComposedTo2 = $composer.p();
            fz1 materializeModifier3 = androidx.compose.ui.layout.a.n(badgeModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, boxMeasurePolicy3, setMeasurePolicy);
            pvb.C($composer, currentComposedTo2, setLocalMap);
            if ($composer.M || !jw.i($composer.L(), $changed$iv4)) {
                q01.v($changed$iv4, $composer, $changed$iv4, block$iv$iv);
            }
            q01.u(0, materializeModifier3, new ajb($composer), $composer, 2058660585);
            // Only lastBadge is drawn; other entries in badges are not. 48 fills VerifiedBadge's
            // modifier slot so it is not compared, while the badge slot is left 0 and compared.
            VerifiedBadge(lastBadge, androidx.compose.foundation.layout.d.e(composableModifier, 0.6F), $composer, 48, 0);
            $composer.v(false);
            $composer.v(true);
            $composer.v(false);
            $composer.v(false);
            $composer.v(false);
            q01.x($composer, true, false, false, false);
        }
        d1a endRestartGroup = sg6.f($composer, false, true, false, false);
        if (endRestartGroup != null) {
            endRestartGroup.c(new hjb(definition, badges, modifier2, onClick2, hasBadgeFocus, $changed, $default, 2));
        }
    }

    /**
     * Clickable avatar of definition followed by qhe.g. Omitted modifier and onClick ($default
     * bits 2 and 4) become the plain modifier and he0.g.
     */
    public static final void DefinitionItem(ImageDefinition definition, y28 modifier, ru4 onClick, i32 $composer2, int $changed, int $default) {
        jw.r("definition", definition);
        b42 $composer = (b42) $composer2;
        $composer.n0(732157041);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.g(definition) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        int onClickDefault = $default & 4;
        if (onClickDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.i(onClick) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.I()) {
            $composer.f0();
        } else {
            v28 composableModifier = v28.c;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (onClickDefault != 0) {
                onClick = he0.g;
            }
            y28 clickableModifier = androidx.compose.foundation.a.k(modifier, false, onClick, 7);
            as7 measurePolicy$iv = q01.f($composer, 733328855, kh8.w0, false, $composer, -1323940314);
            int hashCode$iv = $composer.N;
            v29 currentComposedTo$iv = $composer.p();
            f32.i.getClass();
            kdc factory$iv = e32.b;
            fz1 materializeModifier$iv = androidx.compose.ui.layout.a.n(clickableModifier);
            if (!($composer.a instanceof w10)) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, measurePolicy$iv, e32.f);
            pvb.C($composer, currentComposedTo$iv, e32.e);
            a5d composeUiNode = e32.i;
            if ($composer.M || !jw.i($composer.L(), hashCode$iv)) {
                q01.v(hashCode$iv, $composer, hashCode$iv, composeUiNode);
            }
            q01.u(0, materializeModifier$iv, new ajb($composer), $composer, 2058660585);
            // $default 6 marks AvatarImage's modifier and small as omitted, so the null and false
            // here are replaced by the plain modifier and false. Only the definition slot is
            // forwarded.
            AvatarImage($dirty & 14, 6, $composer, null, definition, false);
            qhe.g(androidx.compose.foundation.layout.d.e(composableModifier, 0.4F), $composer, 6, 0);
            $composer.v(false);
            $composer.v(true);
            $composer.v(false);
            $composer.v(false);
        }
        y28 modifier2 = modifier;
        ru4 onClick2 = onClick;
        d1a endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new qz6(definition, modifier2, onClick2, $changed, $default, 16));
        }
    }

    /**
     * Icon and description are chosen by badge.ordinal(), so reordering the VerificationLevel
     * constants changes which icon each level shows. 0 is verified, 1 ambassador, 2 community
     * leader and 3 community member; any other ordinal draws nothing.
     */
    public static final void VerifiedBadge(VerificationLevel badge, y28 modifier, i32 $composer2, int $changed, int $default) {
        jw.r("badge", badge);
        b42 $composer3 = (b42) $composer2;
        $composer3.n0(1455161237);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer3.g(badge) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer3.g(modifier) ? 32 : 16;
        }
        // Two slots here: 91 keeps their status bits, and 18 is 2 + 16.
        if (($dirty & 91) == 18 && $composer3.I()) {
            $composer3.f0();
        } else {
            if (modifierDefault != 0) {
                modifier = v28.c;
            }
            int ordinal = badge.ordinal();
            ox8 painterResource;
            int description;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            $composer3.m0(-1708853126);
                        } else {
                            $composer3.m0(-1708853617);
                            painterResource = eb8.S(R.drawable.ic_tick_circle_community_member, $composer3);
                            description = R.string.label_badge_community_member;
                            // $dirty << 3 & 896 moves the modifier slot from 112 to 896, the
                            // modifier's position in this call, e.g. 32 << 3 = 256.
                            androidx.compose.foundation.a.c(painterResource, f75.K(description, $composer3), modifier, null, null, 0.0F, null, $composer3,
                                    $dirty << 3 & 896 | 8, 120);
                        }
                    } else {
                        $composer3.m0(-1708853894);
                        painterResource = eb8.S(R.drawable.ic_tick_circle_community_leader, $composer3);
                        description = R.string.label_badge_community_leader;
                        androidx.compose.foundation.a.c(painterResource, f75.K(description, $composer3), modifier, null, null, 0.0F, null, $composer3,
                                $dirty << 3 & 896 | 8, 120);
                    }
                } else {
                    $composer3.m0(-1708854159);
                    painterResource = eb8.S(R.drawable.ic_tick_circle_ambassador, $composer3);
                    description = R.string.label_badge_ambassador;
                    androidx.compose.foundation.a.c(painterResource, f75.K(description, $composer3), modifier, null, null, 0.0F, null, $composer3,
                            $dirty << 3 & 896 | 8, 120);
                }
            } else {
                $composer3.m0(-1708853348);
                painterResource = eb8.S(R.drawable.ic_tick_circle_blue_solid, $composer3);
                description = R.string.label_badge_verified;
                androidx.compose.foundation.a.c(painterResource, f75.K(description, $composer3), modifier, null, null, 0.0F, null, $composer3,
                        $dirty << 3 & 896 | 8, 120);
            }
            $composer3.v(false);
        }
        y28 modifier2 = modifier;
        d1a endRestartGroup = $composer3.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new r07(badge, modifier2, $changed, $default, 14));
        }
    }

    /**
     * Wraps MessageCard in a box with a background. Omitted modifier and switchTextColor ($default
     * bits 2 and 4) become the plain modifier and null.
     */
    public static final void MessageText(String message, y28 modifier, Float switchTextColor, i32 $composer2, int $changed, int $default) {
        jw.r("message", message);
        b42 $composer = (b42) $composer2;
        $composer.n0(1162340813);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.g(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        int colorDefault = $default & 4;
        if (colorDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.g(switchTextColor) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.I()) {
            $composer.f0();
        } else {
            if (modifierDefault != 0) {
                modifier = v28.c;
            }
            if (colorDefault != 0) {
                switchTextColor = null;
            }
            y28 backgroundModifier = androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.f(modifier), xs1.j);
            as7 measurePolicy$iv = q01.f($composer, 733328855, kh8.Y, false, $composer, -1323940314);
            int hashCode$iv = $composer.N;
            v29 currentComposedTo$iv = $composer.p();
            f32.i.getClass();
            kdc factory$iv = e32.b;
            fz1 materializeModifier$iv = androidx.compose.ui.layout.a.n(backgroundModifier);
            if (!($composer.a instanceof w10)) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, measurePolicy$iv, e32.f);
            pvb.C($composer, currentComposedTo$iv, e32.e);
            a5d composeUiNode = e32.i;
            if ($composer.M || !jw.i($composer.L(), hashCode$iv)) {
                q01.v(hashCode$iv, $composer, hashCode$iv, composeUiNode);
            }
            q01.u(0, materializeModifier$iv, new ajb($composer), $composer, 2058660585);
            // Default mask 2 lets MessageCard pick its own modifier. message and switchTextColor
            // sit in the same slots (14 and 896) in both calls, so they are forwarded unshifted,
            // and switchTextColor arrives as startIcon.
            MessageCard(message, null, switchTextColor, $composer, $dirty & 14 | $dirty & 896, 2);
            q01.x($composer, false, true, false, false);
        }
        y28 modifier2 = modifier;
        Float switchTextColor2 = switchTextColor;
        d1a endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new de7(message, modifier2, switchTextColor2, $changed, $default, 0));
        }
    }

    /**
     * Icon is chosen by size.ordinal(): 0 full, 1 half, 2 none, and any other ordinal draws
     * nothing. Omitted modifier and includeDivider become the plain modifier and false.
     */
    public static final void CoverSizeIcon(ImageSize2 size, y28 modifier, boolean includeDivider, i32 $composer2, int $changed, int $default) {
        jw.r("size", size);
        b42 $composer = (b42) $composer2;
        $composer.n0(-390666446);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.g(size) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        int dividerDefault = $default & 4;
        if (dividerDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(includeDivider) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.I()) {
            $composer.f0();
        } else {
            v28 composableModifier = v28.c;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (dividerDefault != 0) {
                includeDivider = false;
            }
            kj0 keyProvider = kh8.Y;
            $composer.m0(733328855);
            as7 measurePolicy$iv = wo0.c(keyProvider, false, $composer);
            $composer.m0(-1323940314);
            int hashCode$iv = $composer.N;
            v29 currentComposedTo$iv = $composer.p();
            f32.i.getClass();
            kdc factory$iv = e32.b;
            fz1 materializeModifier$iv = androidx.compose.ui.layout.a.n(modifier);
            // Always 6 for the same reason as in AvatarImage, so z0a.q receives 0.
            int helpersHashCode$iv = (($dirty >> 3 & 14 | 48) << 3 & 112) << 9 & 7168 | 6;
            if (!($composer.a instanceof w10)) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, measurePolicy$iv, e32.f);
            pvb.C($composer, currentComposedTo$iv, e32.e);
            a5d composeUiNode = e32.i;
            if ($composer.M || !jw.i($composer.L(), hashCode$iv)) {
                q01.v(hashCode$iv, $composer, hashCode$iv, composeUiNode);
            }
            z0a.q(helpersHashCode$iv >> 3 & 112, materializeModifier$iv, new ajb($composer), $composer, 2058660585, -974196776);
            if (includeDivider) {
                wie.e(androidx.compose.foundation.layout.d.f(composableModifier), $composer, 6, 0);
            }
            $composer.v(false);
            // With a divider the icon gets its own fraction modifier and the caller's modifier
            // reaches only the outer box. Without one, modifier is applied to both the box and the
            // icon.
            y28 iconModifier = includeDivider ? androidx.compose.foundation.layout.d.e(composableModifier, 0.6F) : modifier;
            int ordinal = size.ordinal();
            ox8 painterResource;
            int description;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        $composer.m0(-974195736);
                        $composer.v(false);
                    } else {
                        $composer.m0(-974195974);
                        painterResource = eb8.S(R.drawable.ic_cover_none, $composer);
                        description = R.string.accessibility_cover_image_size_hide;
                        androidx.compose.foundation.a.c(painterResource, f75.K(description, $composer), iconModifier, null, null, 0.0F, null, $composer, 8, 120);
                        $composer.v(false);
                    }
                } else {
                    $composer.m0(-974196267);
                    painterResource = eb8.S(R.drawable.ic_cover_half, $composer);
                    description = R.string.accessibility_cover_image_size_half;
                    androidx.compose.foundation.a.c(painterResource, f75.K(description, $composer), iconModifier, null, null, 0.0F, null, $composer, 8, 120);
                    $composer.v(false);
                }
            } else {
                $composer.m0(-974196560);
                painterResource = eb8.S(R.drawable.ic_cover_full, $composer);
                description = R.string.accessibility_cover_image_size_full;
                androidx.compose.foundation.a.c(painterResource, f75.K(description, $composer), iconModifier, null, null, 0.0F, null, $composer, 8, 120);
                $composer.v(false);
            }
            q01.x($composer, false, true, false, false);
        }
        d1a endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new tm3(size, modifier, includeDivider, $changed, $default, 2));
        }
    }

    /**
     * Omitted modifier and startIcon ($default bits 2 and 4) become the plain modifier and null.
     */
    public static final void MessageCard(String message, y28 modifier, Float startIcon, i32 $composer2, int $changed, int $default) {
        jw.r("message", message);
        b42 $composer = (b42) $composer2;
        $composer.n0(-1456156506);
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.g(message) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        int iconDefault = $default & 4;
        if (iconDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.g(startIcon) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.I()) {
            $composer.f0();
        } else {
            v28 composableModifier = v28.c;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (iconDefault != 0) {
                startIcon = null;
            }
            mvb localThemeColors = ThemeLocal.LOCAL_COLORS;
            // The outer box is filled with the theme background and the inner column with age.k of
            // the theme text color, both with corner_radius.
            y28 cardModifier = androidx.compose.foundation.a.e(modifier, ((ThemeColors) $composer.m(localThemeColors)).getBackground(),
                    zja.d(x65.i(R.dimen.corner_radius, $composer)));
            as7 boxMeasurePolicy$iv = q01.f($composer, 733328855, kh8.Y, false, $composer, -1323940314);
            int hashCode = $composer.N;
            v29 localMap$iv = $composer.p();
            f32.i.getClass();
            kdc factory$iv = e32.b;
            fz1 materializeModifier$iv = androidx.compose.ui.layout.a.n(cardModifier);
            boolean validApplier = $composer.a instanceof w10;
            if (!validApplier) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            a5d setMeasurePolicy = e32.f;
            pvb.C($composer, boxMeasurePolicy$iv, setMeasurePolicy);
            a5d setLocalMap = e32.e;
            pvb.C($composer, localMap$iv, setLocalMap);
            a5d composeUiNode2 = e32.i;
            if ($composer.M || !jw.i($composer.L(), hashCode)) {
                q01.v(hashCode, $composer, hashCode, composeUiNode2);
            }
            q01.u(0, materializeModifier$iv, new ajb($composer), $composer, 2058660585);
            ij0 horizontalAlignment = kh8.A0;
            y28 columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(composableModifier,
                    age.k(((ThemeColors) $composer.m(localThemeColors)).getText()), zja.d(x65.i(R.dimen.corner_radius, $composer))),
                    x65.i(R.dimen.padding_16, $composer));
            $composer.m0(-483455358);
            as7 columnMeasurePolicy$iv = mu1.a(y20.c, horizontalAlignment, $composer);
            $composer.m0(-1323940314);
            int $changed$iv$iv2 = $composer.N;
            v29 localMap$iv2 = $composer.p();
            fz1 materializeModifier2 = androidx.compose.ui.layout.a.n(columnModifier);
            if (!validApplier) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, columnMeasurePolicy$iv, setMeasurePolicy);
            pvb.C($composer, localMap$iv2, setLocalMap);
            if ($composer.M || !jw.i($composer.L(), $changed$iv$iv2)) {
                q01.v($changed$iv$iv2, $composer, $changed$iv$iv2, composeUiNode2);
            }
            q01.u(0, materializeModifier2, new ajb($composer), $composer, 2058660585);
            // A non-null startIcon goes to wl9.a; null takes wl9.b instead.
            if (startIcon != null) {
                $composer.m0(-79856222);
                // $dirty >> 6 & 14 moves the startIcon slot from 896 to 14, its position in wl9.a,
                // e.g. 256 >> 6 = 4.
                wl9.a(startIcon, null, xs1.e, 0.0F, 0L, 0, $composer, $dirty >> 6 & 14 | 384, 58);
            } else {
                $composer.m0(-79856113);
                wl9.b(null, xs1.e, 0.0F, 0L, 0, $composer, 48, 29);
            }
            $composer.v(false);
            long textColor = xs1.e;
            y28 textModifier = androidx.compose.foundation.layout.a.p(composableModifier, 0.0F, x65.i(R.dimen.padding_8, $composer), 0.0F, 0.0F, 13);
            k9c textAlign = new k9c(3);
            // message is the first argument here too, so its slot ($dirty & 14) is forwarded
            // unshifted.
            ydc.b(message, textModifier, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, $composer, $dirty & 14 | 384,
                    0, 130552);
            q01.x($composer, false, true, false, false);
            q01.x($composer, false, true, false, false);
        }
        d1a endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new de7(message, modifier, startIcon, $changed, $default, 1));
        }
    }

    /**
     * Omitted modifier, includeDivider and enabled ($default bits 1, 2, 4) become the plain
     * modifier, false and true. enabled only changes how it is drawn; no click handling is
     * attached here.
     */
    public static final void RedoButton(y28 modifier, boolean includeDivider, boolean enabled, i32 $composer2, int $changed, int $default) {
        b42 $composer = (b42) $composer2;
        $composer.n0(739367692);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int dividerDefault = $default & 2;
        if (dividerDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.h(includeDivider) ? 32 : 16;
        }
        int enabledDefault = $default & 4;
        if (enabledDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.h(enabled) ? 256 : 128;
        }
        if (($dirty & 731) == 146 && $composer.I()) {
            $composer.f0();
        } else {
            v28 composableModifier = v28.c;
            if (modifierDefault != 0) {
                modifier = composableModifier;
            }
            if (dividerDefault != 0) {
                includeDivider = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            // A disabled button is drawn almost transparent
            y28 redoModifier = enabled ? modifier : androidx.compose.ui.draw.a.a(modifier, 0.1F);
            as7 measurePolicy$iv = q01.f($composer, 733328855, kh8.Y, false, $composer, -1323940314);
            int hashCode$iv = $composer.N;
            v29 currentComposedTo$iv = $composer.p();
            f32.i.getClass();
            kdc factory$iv = e32.b;
            fz1 materializeModifier$iv = androidx.compose.ui.layout.a.n(redoModifier);
            if (!($composer.a instanceof w10)) {
                f75.A();
                throw null;
            }
            $composer.p0();
            if ($composer.M) {
                $composer.o(factory$iv);
            } else {
                $composer.C0();
            }
            pvb.C($composer, measurePolicy$iv, e32.f);
            pvb.C($composer, currentComposedTo$iv, e32.e);
            a5d composeUiNode = e32.i;
            if ($composer.M || !jw.i($composer.L(), hashCode$iv)) {
                q01.v(hashCode$iv, $composer, hashCode$iv, composeUiNode);
            }
            z0a.q(0, materializeModifier$iv, new ajb($composer), $composer, 2058660585, -1625763621);
            if (includeDivider) {
                wie.e(androidx.compose.foundation.layout.d.f(composableModifier), $composer, 6, 0);
            }
            $composer.v(false);
            // With a divider the icon uses its own fraction modifier. Without one, modifier rather
            // than redoModifier is applied to the icon.
            y28 svgModifier = includeDivider ? androidx.compose.foundation.layout.d.e(composableModifier, 0.6F) : modifier;
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_draw_redo, $composer),
                    f75.K(R.string.accessibility_draw_redo, $composer), svgModifier, null, null, 0.0F, null, $composer, 8, 120);
            q01.x($composer, false, true, false, false);
        }
        d1a endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.c(new sm0(modifier, includeDivider, enabled, $changed, $default, 5));
        }
    }

    public static final void RefreshButton(y28 modifier, i32 $composer2, int $changed, int $default) {
        b42 $composer = (b42) $composer2;
        $composer.n0(-1133913922);
        int modifierDefault = $default & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Single slot: 11 keeps its status bits, and 2 means equal.
        if (($dirty & 11) == 2 && $composer.I()) {
            $composer.f0();
        } else {
            if (modifierDefault != 0) {
                modifier = v28.c;
            }
            androidx.compose.foundation.a.c(eb8.S(R.drawable.ic_refresh, $composer), f75.K(R.string.accessibility_refresh, $composer),
                    modifier, null, null, 0.0F, null, $composer, $dirty << 6 & 896 | 8, 120);
        }
        d1a endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            kf3.s(modifier, $changed, $default, 21, endRestartGroup);
        }
    }

    /**
     * Bits 1 and 2 of defaults force the matching flag to false. The fourth iy1 argument is always
     * false.
     */
    public static iy1 createOptions(hy1 analyticsContext, boolean firstOption, boolean secondOption, int defaults) {
        boolean first = (defaults & 1) != 0 ? false : firstOption;
        boolean second = (defaults & 2) != 0 ? false : secondOption;
        return new iy1(analyticsContext, first, second, false);
    }

    /**
     * Resource id 0 means the attribute is unset or not a reference, and null is returned then.
     */
    public static Drawable getDrawableAttribute(Context context, TypedArray typedArray, int index) {
        int resourceId = typedArray.getResourceId(index, 0);
        return resourceId == 0 ? null : context.getResources().getDrawable(resourceId);
    }

    /**
     * Creates the eka on first call and stores it in owner.p; later calls return that same
     * instance. No locking is done.
     */
    public static eka getOrCreateHolder(a05 owner) {
        if (owner.p == null) {
            owner.p = new eka();
        }
        return owner.p;
    }

    /**
     * -2 is the fallback when the attribute is unset, so a missing attribute throws, as does any
     * value outside -1..8. Only -1 yields null.
     */
    public static rwd parseStyle(TypedArray typedArray, int attrId) {
        int value = typedArray.getInt(attrId, -2);
        switch (value) {
            case -1:
                return null;
            case 0:
                return kwa.a;
            case 1:
                return jwa.a;
            case 2:
                return hwa.a;
            case 3:
                return iwa.a;
            case 4:
                return dwa.a;
            case 5:
                return fwa.a;
            case 6:
                return ewa.a;
            case 7:
                return lwa.a;
            case 8:
                return gwa.a;
            default:
                throw new RuntimeException("XML attribute not specified!");
        }
    }

    /**
     * Styles 0..3 follow java.text.DateFormat FULL, LONG, MEDIUM and SHORT. Locale.US is fixed, so
     * the patterns are English regardless of device locale. For example, (2, 3) gives "MMM d, yyyy
     * h:mm a".
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException(z0a.j("Unknown DateFormat style: ", dateStyle));
        }
        String datePattern2 = datePattern;
        String timePattern;
        // FULL and LONG time styles share one pattern.
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(z0a.j("Unknown DateFormat style: ", timeStyle));
        }
        return new SimpleDateFormat(datePattern2 + " " + timePattern, Locale.US);
    }

    /**
     * Replaces each "%s" in prefix, left to right, with the next argument; no other format
     * specifiers are read, and nulls print as "null". Placeholders without an argument stay
     * literal, e.g. ("a %s b %s", 1) gives "a 1 b %s". Extra arguments are appended in brackets,
     * e.g. ("x=%s", 1, 2) gives "x=1 [2]". A null prefix throws when the builder is sized.
     */
    public static String formatMessage(String prefix, Object... varArgs) {
        int length;
        int i;
        for (int i2 = 0; i2 < varArgs.length; i2++) {
            Object obj = varArgs[i2];
            if (obj == null) {
                obj = "null";
            } else {
                try {
                    obj = obj.toString();
                } catch (Exception e) {
                    // A throwing toString() must not abort the message: the argument becomes
                    // "<ClassName@hexhash threw ExceptionClass>" and the failure is logged as a
                    // warning.
                    String canonicalName = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    StringBuilder sb = new StringBuilder(canonicalName.length() + 1 + String.valueOf(hexString).length());
                    sb.append(canonicalName);
                    sb.append('@');
                    sb.append(hexString);
                    String customStringRepresentation = sb.toString();
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(String.valueOf(customStringRepresentation)), (Throwable) e);
                    String canonicalName2 = e.getClass().getName();
                    // 9 covers the fixed characters "<", " threw " and ">" (1 + 7 + 1).
                    StringBuilder sb2 = new StringBuilder(canonicalName2.length() + 9 + String.valueOf(customStringRepresentation).length());
                    sb2.append("<");
                    sb2.append(customStringRepresentation);
                    sb2.append(" threw ");
                    sb2.append(canonicalName2);
                    sb2.append(">");
                    obj = sb2.toString();
                }
            }
            // Writes the string back into varArgs itself, so an array passed in directly ends up
            // holding strings instead of the original objects.
            varArgs[i2] = obj;
        }
        // 16 characters per argument is only an initial capacity; the builder grows past it.
        StringBuilder sb3 = new StringBuilder(prefix.length() + (varArgs.length * 16));
        int previousStartPos = 0;
        // Stops when placeholders or arguments run out, whichever comes first; length is left at
        // the first unused argument.
        for (length = 0; length < varArgs.length && (i = prefix.indexOf("%s", previousStartPos)) != -1; length++) {
            sb3.append(prefix, previousStartPos, i);
            sb3.append(varArgs[length]);
            // Skips the two characters of "%s".
            previousStartPos = i + 2;
        }
        sb3.append(prefix, previousStartPos, prefix.length());
        // Only reached when there are more arguments than placeholders.
        if (length < varArgs.length) {
            sb3.append(" [");
            sb3.append(varArgs[length]);
            for (int i3 = length + 1; i3 < varArgs.length; i3++) {
                sb3.append(", ");
                sb3.append(varArgs[i3]);
            }
            sb3.append(']');
        }
        return sb3.toString();
    }

    /**
     * 3 is Log.DEBUG; the message is written only when that level is enabled for "AppIndex".
     */
    public static void logDebug(String message) {
        if (Log.isLoggable("AppIndex", 3) || Log.isLoggable("AppIndex", 3)) {
            Log.d("AppIndex", message);
        }
    }

    /**
     * Makes sure tableName exists and has the expected columns. verifySql is a comma-separated
     * list of required columns, and expectedColumns is a flat array of name and statement pairs,
     * or null. A missing required column throws, a missing expected column is added, and leftover
     * columns are only reported.
     */
    public static void ensureTable(m5e storage, SQLiteDatabase db, String tableName, String createSql, String verifySql, String[] expectedColumns) {
        rl0 errorReporter = storage.x0;
        Cursor query = null;
        boolean exists;
        try {
            // A failed lookup is reported and treated as "table absent", so createSql still runs.
            query = db.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{tableName}, null, null, null);
            exists = query.moveToFirst();
        } catch (SQLiteException e) {
            errorReporter.d(tableName, e, "Error querying for table");
            exists = false;
        } finally {
            if (query != null) {
                query.close();
            }
        }
        if (!exists) {
            db.execSQL(createSql);
        }
        try {
            HashSet<String> actualColumns = new HashSet<>();
            // LIMIT 0 returns no rows but still carries the column names. tableName goes into the
            // SQL text as given.
            Cursor it = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            try {
                Collections.addAll(actualColumns, it.getColumnNames());
            } finally {
                it.close();
            }
            // Splits on "," with no trimming, so "a, b" looks for a column named " b". Matching is
            // exact and case-sensitive. A name listed twice fails on its second occurrence because
            // the first removal already consumed it.
            for (String column : verifySql.split(",")) {
                if (!actualColumns.remove(column)) {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                }
            }
            if (expectedColumns != null) {
                // Pairs of column name and the statement that adds the column when it is missing
                for (int i = 0; i < expectedColumns.length; i += 2) {
                    if (!actualColumns.remove(expectedColumns[i])) {
                        db.execSQL(expectedColumns[i + 1]);
                    }
                }
            }
            // Columns that are neither required nor expected are reported but do not fail the
            // check.
            if (!actualColumns.isEmpty()) {
                errorReporter.d(tableName, TextUtils.join(", ", actualColumns), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e) {
            // Every SQLite error in the column check, including the missing-column one thrown
            // above, is reported and then rethrown.
            storage.u0.c("Failed to verify columns on table that was just created", tableName);
            throw e;
        }
    }

    /**
     * Leaves the database file readable and writable by its owner only.
     */
    public static void restrictDatabaseFile(m5e storage, SQLiteDatabase db) {
        File dbFile = new File(db.getPath());
        // Order matters. Clearing read and write for everyone first, then granting them back with
        // ownerOnly set, leaves only the owner's bits. Granting first would be undone by the
        // clear.
        boolean readableOff = dbFile.setReadable(false, false);
        rl0 errorReporter = storage.x0;
        if (!readableOff) {
            // Each failure is reported and the remaining steps still run; nothing is thrown.
            errorReporter.b("Failed to turn off database read permission");
        }
        if (!dbFile.setWritable(false, false)) {
            errorReporter.b("Failed to turn off database write permission");
        }
        if (!dbFile.setReadable(true, true)) {
            errorReporter.b("Failed to turn on database read permission for owner");
        }
        if (!dbFile.setWritable(true, true)) {
            errorReporter.b("Failed to turn on database write permission for owner");
        }
    }
}
