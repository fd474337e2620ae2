/*
 * Builds one of several values on request, and only the kind given at construction selects which.
 * The values are a device brand check, the set of alias bits parsed from a system property, and a
 * table of video compatibility rules per dynamic range. The rest are two sets of audio MIME types,
 * two channel handlers, two lists of surface combinations, a quirk holder, Kotlin's Unit and an
 * event key. Kind values other than 0 through 10 fall through to the event key.
 */
package quirks;

import android.media.MediaFormat;
import android.os.Build;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import app.camerax.pigeon.ListBuilders;

import app.channel.ChannelHandler;

import app.textdata.SelectionLimit;

import app.util.Pair;
import app.util.SynchronizedLazy;

import builders.BackingMap;
import builders.GrowableList;
import builders.ListCursor;
import builders.PathSet;

import camera.CameraKey;

import collect.Lists;
import collect.MapUtil;
import collect.SetUtil;
import collect.VoidSet;

import combos.CombinationTable;

import com.peldario.app.drametor.DrameTorActivity;

import events.EventBucket;

import factories.ProviderFactory;

import helpers.IntMath;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import keys.EventKey;

import surfaces.StreamUse;
import surfaces.SurfaceDefaults;
import surfaces.SurfaceGroup;
import surfaces.SurfaceKind;
import surfaces.SurfaceSize;

import text.StringSplitter;

import video.CompatibilityKeys;
import video.CompatibilityRule;

public final class QuirkSupplier
implements functions.Function0 {
    public final int kind;

    public QuirkSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The bucket argument is not read; this form always builds the alias-bit parser of kind 1.
     */
    public QuirkSupplier(EventBucket eventBucket) {
        this.kind = 1;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        // Shared by kinds 6 and 7, which build PRIV surface providers.
        SurfaceKind priv = SurfaceKind.PRIV;
        // Used only by kind 1 as the scan position over the bit set.
        int bit = 0;
        switch (kind) {
            case 0:
                // Compares the device brand with a fixed lowercase string; the comparison is
                // case-sensitive, so any other spelling gives false.
                return Build.BRAND.equals("google");
            case 1: {
                String aliasList = "";
                try {
                    // android.os.SystemProperties is hidden platform API, so it is reached by
                    // reflection; any failure leaves the empty default.
                    Class properties = Class.forName("android.os.SystemProperties");
                    Object value = properties.getMethod("get", String.class, String.class)
                            .invoke(properties, "ro.build.backported_fixes.alias_bitset.long_list", "");
                    // Throws on a null result, so the catch keeps aliasList empty instead of
                    // casting null.
                    value.getClass();
                    aliasList = (String) value;
                } catch (Exception e) {}
                // Parse the comma-separated longs until the first invalid entry
                GrowableList words = new GrowableList(10);
                for (String part : (List<String>) StringSplitter.split(aliasList, new char[]{','})) {
                    try {
                        words.add(Long.valueOf(Long.parseLong(part)));
                        continue;
                    } catch (NumberFormatException e) {}
                    // Reached only after a failed parse, so later valid entries are dropped; for
                    // example, "3,x,7" yields just [3]. Entries with spaces also fail
                    // Long.parseLong and end the parse.
                    break;
                }
                GrowableList sealed = ListBuilders.sealed(words);
                // Copies the parsed values into a primitive array in list order, which
                // BitSet.valueOf reads as little-endian 64-bit words: bit i of the set is bit i%64
                // of word i/64.
                long[] longs = new long[sealed.count()];
                ListIterator iterator = sealed.listIterator(0);
                int index = 0;
                while (true) {
                    ListCursor cursor = (ListCursor) iterator;
                    if (!cursor.hasNext()) {
                        break;
                    }
                    longs[index] = ((Number) cursor.next()).longValue();
                    index++;
                }
                // Collect the indices of all set bits
                BitSet set = BitSet.valueOf(longs);
                // size() counts allocated bits, and BitSet.valueOf drops trailing zero words, so
                // with nothing parsed the size is zero and VoidSet.INSTANCE is returned.
                int size = set.size();
                if (size != 0) {
                    PathSet aliases = new PathSet(size);
                    // Bit 0 is tested directly on the first pass; after that each step moves to
                    // the next set bit, and the loop ends when nextSetBit returns -1. For example,
                    // words [5] give bits 0 and 2, so the result holds 0 and 2.
                    for (; bit >= 0; bit++, bit = set.nextSetBit(bit)) {
                        if (set.get(bit)) {
                            aliases.add(bit);
                        }
                        // Stops before bit++ would overflow past the largest index.
                        if (bit == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    BackingMap backing = aliases.backing;
                    backing.build();
                    // Falls back to the shared PathSet.EMPTY when the built backing map holds no
                    // entries.
                    return backing.size > 0 ? aliases : PathSet.EMPTY;
                }
                return VoidSet.INSTANCE;
            }
            case 2: {
                String primaryMime = MediaFormat.MIMETYPE_VIDEO_HEVC;
                // Each dynamic range gets a rule map keyed by Integer 0 or 1. Entries under 0
                // always take MP4_PROFILES and entries under 1 WEBM_PROFILES, and each slot's
                // inner map is handed to a SelectionLimit along with the slot number.
                LinkedHashMap sdrRules = new LinkedHashMap<>();
                Integer profileZero = 0;
                Object sdrZero = sdrRules.get(profileZero);
                // The outer map is new, so this lookup always misses and a fresh inner map is
                // stored.
                if (sdrZero == null) {
                    sdrZero = new LinkedHashMap<>();
                    sdrRules.put(profileZero, sdrZero);
                }
                Map sdrZeroMap = (Map) sdrZero;
                // SDR slot 0 covers seven video MIME types, the widest set here.
                new SelectionLimit(0, sdrZeroMap)
                        .put(SetUtil.of(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", MediaFormat.MIMETYPE_VIDEO_HEVC,
                        MediaFormat.MIMETYPE_VIDEO_AV1, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION, MediaFormat.MIMETYPE_VIDEO_VP9}),
                        (List) CompatibilityKeys.MP4_PROFILES.getValue());
                Integer profileOne = 1;
                Object sdrOne = sdrRules.get(profileOne);
                if (sdrOne == null) {
                    sdrOne = new LinkedHashMap<>();
                    sdrRules.put(profileOne, sdrOne);
                }
                Map sdrOneMap = (Map) sdrOne;
                // SDR slot 1 lists VP8 and VP9 against the WEBM profiles.
                new SelectionLimit(1, sdrOneMap)
                        .put(SetUtil.of(new String[]{"video/x-vnd.on2.vp8", MediaFormat.MIMETYPE_VIDEO_VP9}),
                        (List) CompatibilityKeys.WEBM_PROFILES.getValue());
                CompatibilityRule sdrRule = new CompatibilityRule(sdrRules);
                Pair sdrPair = new Pair(CameraKey.SDR, sdrRule);
                LinkedHashMap hlgRules = new LinkedHashMap<>();
                Object hlgZero = hlgRules.get(profileZero);
                if (hlgZero == null) {
                    hlgZero = new LinkedHashMap<>();
                    hlgRules.put(profileZero, hlgZero);
                }
                Map hlgZeroMap = (Map) hlgZero;
                // HLG gets only slot 0, with three of the seven SDR types.
                new SelectionLimit(0, hlgZeroMap)
                        .put(SetUtil.of(new String[]{MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION,
                        MediaFormat.MIMETYPE_VIDEO_VP9}), (List) CompatibilityKeys.MP4_PROFILES.getValue());
                CompatibilityRule hlgRule = new CompatibilityRule(hlgRules);
                Pair hlgPair = new Pair(CameraKey.HLG, hlgRule);
                LinkedHashMap hdr10Rules = new LinkedHashMap<>();
                Object hdr10Zero = hdr10Rules.get(profileZero);
                if (hdr10Zero == null) {
                    hdr10Zero = new LinkedHashMap<>();
                    hdr10Rules.put(profileZero, hdr10Zero);
                }
                Map hdr10ZeroMap = (Map) hdr10Zero;
                new SelectionLimit(0, hdr10ZeroMap)
                        .put(SetUtil.of(new String[]{MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION,
                        MediaFormat.MIMETYPE_VIDEO_VP9}), (List) CompatibilityKeys.MP4_PROFILES.getValue());
                // HDR10 repeats HLG's slot 0 and adds a slot 1 limited to VP9.
                Integer webmProfile = 1;
                Object hdr10One = hdr10Rules.get(webmProfile);
                if (hdr10One == null) {
                    hdr10One = new LinkedHashMap<>();
                    hdr10Rules.put(webmProfile, hdr10One);
                }
                Map hdr10OneMap = (Map) hdr10One;
                SelectionLimit hdr10Limit = new SelectionLimit(1, hdr10OneMap);
                String webmMime = MediaFormat.MIMETYPE_VIDEO_VP9;
                // The constant is never null, so this always passes a singleton set of VP9.
                hdr10Limit.put(webmMime != null ? Collections.singleton(webmMime) : Lists.EMPTY,
                        (List) CompatibilityKeys.WEBM_PROFILES.getValue());
                CompatibilityRule hdr10Rule = new CompatibilityRule(hdr10Rules);
                Pair hdr10Pair = new Pair(CameraKey.HDR10, hdr10Rule);
                LinkedHashMap hdr10PlusRules = new LinkedHashMap<>();
                Object hdr10PlusZero = hdr10PlusRules.get(profileZero);
                if (hdr10PlusZero == null) {
                    hdr10PlusZero = new LinkedHashMap<>();
                    hdr10PlusRules.put(profileZero, hdr10PlusZero);
                }
                Map hdr10PlusZeroMap = (Map) hdr10PlusZero;
                // HDR10+ gets only slot 0, with two types.
                new SelectionLimit(0, hdr10PlusZeroMap)
                        .put(SetUtil.of(new String[]{MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION}),
                        (List) CompatibilityKeys.MP4_PROFILES.getValue());
                // Six entries: four built rules, plus two empty rules from
                // CompatibilityKeys.emptyRule() for the last two dynamic ranges.
                Pair[] pairs = new Pair[6];
                pairs[0] = sdrPair;
                pairs[1] = hlgPair;
                pairs[2] = hdr10Pair;
                CompatibilityRule hdr10PlusRule = new CompatibilityRule(hdr10PlusRules);
                pairs[3] = new Pair(CameraKey.HDR10_PLUS, hdr10PlusRule);
                CompatibilityRule dolbyVision10Rule = CompatibilityKeys.emptyRule();
                pairs[4] = new Pair(CameraKey.DOLBY_VISION_10, dolbyVision10Rule);
                CompatibilityRule dolbyVision8Rule = CompatibilityKeys.emptyRule();
                pairs[5] = new Pair(CameraKey.DOLBY_VISION_8, dolbyVision8Rule);
                return MapUtil.of(pairs);
            }
            case 3:
                // A fixed set of three audio MIME types; case 4 returns two others.
                return SetUtil.of(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
            case 4:
                return SetUtil.of(new String[]{"audio/vorbis", MediaFormat.MIMETYPE_AUDIO_OPUS});
            case 5:
                // Kinds 5 and 8 differ only in the argument passed to ChannelHandler.
                return new ChannelHandler(0);
            case 6: {
                SynchronizedLazy table = CombinationTable.table;
                ArrayList list = new ArrayList<>();
                // The list starts with single-stream groups: one PRIV stream at 1080p, then one at
                // 720p, both 16:9 with the default stream use.
                SurfaceGroup fullHdGroup = new SurfaceGroup();
                SurfaceSize fullHd = SurfaceSize.S1080P_16_9;
                StreamUse streamUse = SurfaceDefaults.DEFAULT_STREAM_USE;
                fullHdGroup.add(ProviderFactory.create(priv, fullHd, streamUse));
                list.add(fullHdGroup);
                SurfaceGroup hdGroup = new SurfaceGroup();
                SurfaceSize hd = SurfaceSize.S720P_16_9;
                hdGroup.add(ProviderFactory.create(priv, hd, streamUse));
                list.add(hdGroup);
                SurfaceSize maximumWide = SurfaceSize.MAXIMUM_16_9;
                // Each pairs call appends, in call order, the groups CombinationTable builds for
                // its two sizes. First come 1080p and then 720p, each with larger or equal 16:9
                // sizes, and last two 4:3 pairs against the 4:3 maximum.
                list.addAll(CombinationTable.pairs(fullHd, maximumWide));
                SurfaceSize uhd = SurfaceSize.UHD;
                list.addAll(CombinationTable.pairs(fullHd, uhd));
                list.addAll(CombinationTable.pairs(fullHd, SurfaceSize.S1440P_16_9));
                list.addAll(CombinationTable.pairs(fullHd, fullHd));
                list.addAll(CombinationTable.pairs(hd, maximumWide));
                list.addAll(CombinationTable.pairs(hd, uhd));
                list.addAll(CombinationTable.pairs(hd, fullHd));
                SurfaceSize xVga = SurfaceSize.X_VGA;
                SurfaceSize maximumStandard = SurfaceSize.MAXIMUM_4_3;
                list.addAll(CombinationTable.pairs(xVga, maximumStandard));
                list.addAll(CombinationTable.pairs(SurfaceSize.S1080P_4_3, maximumStandard));
                return list;
            }
            case 7: {
                ArrayList list = new ArrayList<>();
                SurfaceGroup first = new SurfaceGroup();
                SurfaceSize fullHd = SurfaceSize.S1080P_16_9;
                StreamUse streamUse = SurfaceDefaults.DEFAULT_STREAM_USE;
                // IntMath.addBoth receives the first group, a PRIV 1080p provider, and the same
                // kind, size and stream use; addAndRenew hands back the group that the next adds
                // fill.
                IntMath.addBoth(first, ProviderFactory.create(priv, fullHd, streamUse), priv, fullHd, streamUse);
                SurfaceGroup second = IntMath.addAndRenew(list, first);
                // The second and third groups each pair a PRIV 1080p stream with a larger PRIV
                // stream, 1440p and then UHD.
                second.add(ProviderFactory.create(priv, fullHd, streamUse));
                second.add(ProviderFactory.create(priv, SurfaceSize.S1440P_16_9, streamUse));
                list.add(second);
                SurfaceGroup third = new SurfaceGroup();
                third.add(ProviderFactory.create(priv, fullHd, streamUse));
                third.add(ProviderFactory.create(priv, SurfaceSize.UHD, streamUse));
                list.add(third);
                SurfaceGroup fourth = new SurfaceGroup();
                fourth.add(ProviderFactory.create(priv, fullHd, streamUse));
                // The fourth group starts with a PRIV 1080p stream, then passes a YUV 1080p
                // provider to IntMath.addBoth.
                IntMath.addBoth(fourth, ProviderFactory.create(SurfaceKind.YUV, fullHd, streamUse), priv, fullHd, streamUse);
                list.add(fourth);
                return list;
            }
            case 8:
                return new ChannelHandler(1);
            case 9: {
                // Reads BackportedFixQuirk.a, then returns a new QuirkHolder that does not take
                // it.
                SynchronizedLazy fixes = BackportedFixQuirk.a;
                return new QuirkHolder();
            }
            case 10: {
                // Reads a static request code from an activity class and returns Kotlin's Unit.
                int requestCode = DrameTorActivity.requestCode;
                return kotlin.Unit.INSTANCE;
            }
            default:
                return new EventKey();
        }
    }
}
