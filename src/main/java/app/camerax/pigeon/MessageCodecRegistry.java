package app.camerax.pigeon;

import app.registry.Registry;

/**
 * Pairs classes with encoder singletons. Through apply, it casts values to byte[].
 */
public final class MessageCodecRegistry implements r5.d_2 {
    /**
     * Shared instance with version 1. It is separate from instance, which resetInstance creates
     * with version 0.
     */
    public static final MessageCodecRegistry DEFAULT = new MessageCodecRegistry(1);
    /**
     * Stays null until resetInstance first runs.
     */
    public static MessageCodecRegistry instance;
    public final int version;

    /**
     * Fixed at construction. apply switches on it, and registerCodecs does not read it.
     */
    public MessageCodecRegistry(int version) {
        this.version = version;
    }

    /**
     * Creates the shared instance only when none exists; later calls keep the existing one rather
     * than replacing it.
     */
    public static synchronized void resetInstance() {
        if (instance == null) {
            instance = new MessageCodecRegistry(0);
        }
    }

    // Registers the encoder used for each type.
    public void registerCodecs(Registry registry) {
        // Each call pairs a class with its encoder singleton. Reading a singleton's INSTANCE here
        // runs that class's static initialiser on first access.
        registry.bind(ReportData.class, ReportDataEncoder.INSTANCE);
        registry.bind(ImageResult.class, CommonLogEventEncoder.INSTANCE);
        registry.bind(ParcelWrapper.class, ErrorCodeEncoder.INSTANCE);
        registry.bind(SettingsHolder.class, ClientInfoEncoder.instance);
        registry.bind(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        registry.bind(ConfigData.class, ConfigDataEncoder.INSTANCE);
        registry.bind(ClassProviderMap.class, ClassProviderMapEncoder.INSTANCE);
        registry.bind(NullabilityChecks.class, NullabilityChecksEncoder.INSTANCE);
        registry.bind(Acorn.class, AcornEncoder.INSTANCE);
        registry.bind(Adder.class, AdderEncoder.INSTANCE);
        registry.bind(Agate.class, NoOpEncoder11.INSTANCE);
        registry.bind(Alder.class, NoOpEncoder4.INSTANCE);
        registry.bind(CaptureSettings.class, CaptureSettingsEncoder.INSTANCE);
        registry.bind(Almond.class, NestedHandler1B.INSTANCE);
        registry.bind(VolatileStrings.class, ThrowingAdapterMinimal.INSTANCE);
        registry.bind(Amber.class, AmberEncoder.INSTANCE);
        registry.bind(Anchor.class, AnchorEncoder.INSTANCE);
        registry.bind(Anvil.class, AnvilEncoder.INSTANCE);
        registry.bind(Apple.class, AppleEncoder.INSTANCE);
        registry.bind(CropGeometry.class, NestedHandler5.INSTANCE);
        registry.bind(Apricot.class, ApricotEncoder.INSTANCE);
        registry.bind(Arbor.class, ArborEncoder.INSTANCE);
        registry.bind(Arrow.class, ArrowEncoder.INSTANCE);
        registry.bind(Aspen.class, AspenEncoder.INSTANCE);
        registry.bind(app.util.MapUtil.class, ThrowingSink09.INSTANCE);
        registry.bind(Aster.class, AsterEncoder.INSTANCE);
        registry.bind(app.util.Atlas.class, AtlasEncoder.INSTANCE);
        registry.bind(Aurora.class, AuroraEncoder.INSTANCE);
        registry.bind(Badger.class, BadgerEncoder.INSTANCE);
        registry.bind(Bamboo.class, BambooEncoder.INSTANCE);
        registry.bind(Banner.class, BannerEncoder.INSTANCE);
        registry.bind(Barley.class, ThrowingSink05.INSTANCE);
        registry.bind(Basalt.class, ThrowingSink11.INSTANCE);
        registry.bind(Basil.class, BasilEncoder.INSTANCE);
        registry.bind(Beacon.class, BeaconEncoder.INSTANCE);
        registry.bind(Beech.class, ThrowingSink03.INSTANCE);
        registry.bind(Beryl.class, BerylEncoder.INSTANCE);
        registry.bind(Birch.class, BirchEncoder.INSTANCE);
        registry.bind(Bison.class, BisonEncoder.INSTANCE);
        registry.bind(Blossom.class, BlossomEncoder.INSTANCE);
        registry.bind(Bluebell.class, BluebellEncoder.INSTANCE);
        registry.bind(Bramble.class, BrambleEncoder.INSTANCE);
        registry.bind(Breeze.class, NestedHandler3.INSTANCE);
        registry.bind(Brook.class, BrookEncoder.INSTANCE);
        registry.bind(Cactus.class, CactusEncoder.INSTANCE);
        registry.bind(Canyon.class, CanyonEncoder.INSTANCE);
        registry.bind(Cardinal.class, CardinalEncoder.INSTANCE);
        registry.bind(Cedar.class, CedarEncoder.INSTANCE);
        registry.bind(Chestnut.class, ChestnutEncoder.INSTANCE);
        registry.bind(Cinder.class, CinderEncoder.INSTANCE);
        registry.bind(Citrus.class, CitrusEncoder.INSTANCE);
        registry.bind(Clover.class, CloverEncoder.INSTANCE);
        registry.bind(Cobalt.class, CobaltEncoder.INSTANCE);
        registry.bind(crypto2.Comet.class, CometEncoder.INSTANCE);
        registry.bind(Copper.class, CopperEncoder.INSTANCE);
        registry.bind(ByteArrays.class, ByteArraysEncoder.INSTANCE);
        registry.bind(Coral.class, CoralEncoder.INSTANCE);
        registry.bind(WindowUtil.class, ThrowingSink02.INSTANCE);
        registry.bind(Cosmos.class, CosmosEncoder.INSTANCE);
        registry.bind(Crane.class, CraneEncoder.INSTANCE);
        registry.bind(Cypress.class, CypressEncoder.INSTANCE);
        registry.bind(Dahlia.class, DahliaEncoder.INSTANCE);
        // Daisy gets ThrowingCodecB, which throws for any value. If nothing touched ThrowingCodecB
        // earlier, this line also runs its static ConfigBuilder chain.
        registry.bind(Daisy.class, ThrowingCodecB.INSTANCE);
        registry.bind(Delta.class, DeltaEncoder.INSTANCE);
        registry.bind(Dune.class, DuneEncoder.INSTANCE);
        registry.bind(Eagle.class, OomPoster.INSTANCE);
        registry.bind(ScaleListener.class, ScaleListenerEncoder.INSTANCE);
        registry.bind(Ebony.class, EbonyEncoder.INSTANCE);
        registry.bind(FocusMeteringActionPigeon.class, NestedHandler2A.INSTANCE);
        registry.bind(Elm.class, ElmEncoder.INSTANCE);
        // Ember gets ThrowingCodecA, so encoding an Ember through this entry always throws. First
        // access also runs ThrowingCodecA's static setup.
        registry.bind(Ember.class, ThrowingCodecA.INSTANCE);
        registry.bind(Emerald.class, EmeraldEncoder.INSTANCE);
        registry.bind(PageRecord.class, PageRecordEncoder.INSTANCE);
        registry.bind(ImageAnalysisPigeon.class, ImageAnalysisPigeonEncoder.INSTANCE);
        registry.bind(Falcon.class, FalconEncoder.INSTANCE);
        registry.bind(Fern.class, FernEncoder.INSTANCE);
        registry.bind(RadixValidator.class, ThrowingAdapterSingle.INSTANCE);
        registry.bind(IconButton.class, AlbumViewDummy.INSTANCE);
        registry.bind(Fig.class, FigEncoder.INSTANCE);
        registry.bind(EventKey.class, EventKeyEncoder.INSTANCE);
        registry.bind(Finch.class, FinchEncoder.INSTANCE);
        registry.bind(app.support.Fjord.class, FjordEncoder.INSTANCE);
        registry.bind(ViewerHolder.class, ViewerHolderEncoder.INSTANCE);
        registry.bind(ReflectionCache.class, ReflectionCacheEncoder.INSTANCE);
        registry.bind(AbstractEditSource.class, AbstractEditSourceEncoder.INSTANCE);
        registry.bind(Flint.class, FlintEncoder.INSTANCE);
        registry.bind(Garnet.class, GarnetEncoder.INSTANCE);
        registry.bind(Gazelle.class, GazelleEncoder.INSTANCE);
        registry.bind(Geyser.class, GeyserEncoder.INSTANCE);
        registry.bind(BaseMessage.class, BaseMessageEncoder.INSTANCE);
        registry.bind(Ginger.class, GingerEncoder.INSTANCE);
        registry.bind(Glacier.class, GlacierEncoder.INSTANCE);
        registry.bind(Granite.class, GraniteEncoder.INSTANCE);
        registry.bind(Gull.class, GullEncoder.INSTANCE);
        registry.bind(Harbor.class, HarborEncoder.INSTANCE);
        registry.bind(Hazel.class, HazelEncoder.INSTANCE);
        registry.bind(Heather.class, HeatherEncoder.INSTANCE);
        registry.bind(RecordingDirectoryCleaner.class, RecordingDirectoryCleanerEncoder.INSTANCE);
        registry.bind(ExceptionWrapper.class, ExceptionWrapperEncoder.INSTANCE);
        registry.bind(Heron.class, HeronEncoder.INSTANCE);
        registry.bind(Hickory.class, HickoryEncoder.INSTANCE);
        registry.bind(Holly.class, HollyEncoder.INSTANCE);
        registry.bind(EditStateJsonParser.class, EditStateJsonParserEncoder.INSTANCE);
        registry.bind(Ibis.class, IbisEncoder.INSTANCE);
        registry.bind(Iris.class, IrisEncoder.INSTANCE);
        // Ivory gets ThrowingCodecC, whose encoder throws for every value.
        registry.bind(Ivory.class, ThrowingCodecC.INSTANCE);
        registry.bind(Ivy.class, IvyEncoder.INSTANCE);
        registry.bind(Jade.class, JadeEncoder.INSTANCE);
        registry.bind(RangeChecks.class, RangeChecksEncoder.INSTANCE);
        registry.bind(CameraControlSetup.class, CameraControlSetupEncoder.INSTANCE);
        registry.bind(Jasmine.class, JasmineEncoder.INSTANCE);
        registry.bind(Juniper.class, JuniperEncoder.INSTANCE);
        registry.bind(AbstractPigeonHolderF.class, AbstractPigeonHolderFEncoder.INSTANCE);
        registry.bind(Kestrel.class, KestrelEncoder.INSTANCE);
        registry.bind(Kiwi.class, KiwiEncoder.INSTANCE);
        registry.bind(Lagoon.class, LagoonEncoder.INSTANCE);
        registry.bind(Larch.class, LarchEncoder.INSTANCE);
        registry.bind(Laurel.class, LaurelEncoder.INSTANCE);
        registry.bind(Lava.class, LavaEncoder.INSTANCE);
        registry.bind(Lemon.class, LemonEncoder.INSTANCE);
        registry.bind(BitmapPoster.class, BitmapPosterEncoder.INSTANCE);
        registry.bind(RecordingApi.class, RecordingApiEncoder.INSTANCE);
        registry.bind(Lilac.class, LilacEncoder.INSTANCE);
        registry.bind(Lily.class, LilyEncoder.INSTANCE);
        registry.bind(Linden.class, LindenEncoder.INSTANCE);
        registry.bind(Lotus.class, LotusEncoder.INSTANCE);
        registry.bind(AlbumEntry.class, AlbumEntryEncoder.INSTANCE);
        registry.bind(Lynx.class, LynxEncoder.INSTANCE);
        registry.bind(Magnolia.class, MagnoliaEncoder.INSTANCE);
        registry.bind(Maple.class, MapleEncoder.INSTANCE);
        // Marble gets ThrowingCodecH, whose encoder throws on any input.
        registry.bind(Marble.class, ThrowingCodecH.INSTANCE);
        registry.bind(Meadow.class, MeadowEncoder.INSTANCE);
        registry.bind(Mesa.class, MesaEncoder.INSTANCE);
        registry.bind(Mint.class, MintEncoder.INSTANCE);
        registry.bind(Moss.class, MossEncoder.INSTANCE);
        registry.bind(Myrtle.class, MyrtleEncoder.INSTANCE);
        registry.bind(BitmapLoader.class, BitmapLoaderEncoder.INSTANCE);
        registry.bind(AlbumView.class, AlbumViewEncoder.INSTANCE);
        registry.bind(ResultCallback.class, NestedHandler4.INSTANCE);
        registry.bind(PointRotator.class, PointRotatorEncoder.INSTANCE);
        registry.bind(TempFiles.class, ThrowingSink06.INSTANCE);
        registry.bind(Nectar.class, NectarEncoder.INSTANCE);
        // Nutmeg gets ThrowingCodecF, which throws instead of writing.
        registry.bind(Nutmeg.class, ThrowingCodecF.INSTANCE);
        registry.bind(Oak.class, OakEncoder.INSTANCE);
        registry.bind(Oasis.class, OasisEncoder.INSTANCE);
        registry.bind(app.common.Olive.class, OliveEncoder.INSTANCE);
        registry.bind(Onyx.class, OnyxEncoder.INSTANCE);
        registry.bind(Opal.class, OpalEncoder.INSTANCE);
        registry.bind(Orchid.class, OrchidEncoder.INSTANCE);
        registry.bind(Osprey.class, OspreyEncoder.INSTANCE);
        registry.bind(PreviewController.class, PreviewControllerEncoder.INSTANCE);
        registry.bind(Otter.class, OtterEncoder.INSTANCE);
        registry.bind(Palm.class, PalmEncoder.INSTANCE);
        registry.bind(Pebble.class, PebbleEncoder.INSTANCE);
        registry.bind(TypefaceCallback.class, TypefaceCallbackEncoder.INSTANCE);
        registry.bind(CameraStore.class, CameraStoreEncoder.INSTANCE);
        registry.bind(Pepper.class, PepperEncoder.INSTANCE);
        registry.bind(Pine.class, PineEncoder.INSTANCE);
        registry.bind(Plum.class, PlumEncoder.INSTANCE);
        registry.bind(Poplar.class, NestedHandler1D.INSTANCE);
        registry.bind(Prairie.class, PrairieEncoder.INSTANCE);
        registry.bind(Quartz.class, QuartzEncoder.INSTANCE);
        registry.bind(Quail.class, QuailEncoder.INSTANCE);
        registry.bind(Raven.class, RavenEncoder.INSTANCE);
        // Reed gets ThrowingCodecD, with tags 2 through 5 in its static chain; any encode throws.
        registry.bind(Reed.class, ThrowingCodecD.INSTANCE);
        registry.bind(Ridge.class, RidgeEncoder.INSTANCE);
        registry.bind(River.class, RiverEncoder.INSTANCE);
        registry.bind(Robin.class, RobinEncoder.INSTANCE);
        // Rowan gets ThrowingCodecG, whose encoder always throws.
        registry.bind(Rowan.class, ThrowingCodecG.INSTANCE);
        registry.bind(AbstractPigeonHolderE.class, AbstractPigeonHolderEEncoder.INSTANCE);
        registry.bind(RecordingDirectoryCleaner2.class, RecordingDirectoryCleaner2Encoder.INSTANCE);
        registry.bind(HashMixer.class, HashMixerEncoder.INSTANCE);
        registry.bind(Saffron.class, SaffronEncoder.INSTANCE);
        registry.bind(Sage.class, SageEncoder.INSTANCE);
        registry.bind(Sequoia.class, SequoiaEncoder.INSTANCE);
        registry.bind(StringFormatter.class, StringFormatterEncoder.INSTANCE);
        registry.bind(Sparrow.class, SparrowEncoder.INSTANCE);
        registry.bind(Spruce.class, SpruceEncoder.INSTANCE);
        registry.bind(CameraInfoProvider.class, CameraInfoProviderEncoder.INSTANCE);
        // Summit gets ThrowingCodecE; encoding one always throws.
        registry.bind(Summit.class, ThrowingCodecE.INSTANCE);
        registry.bind(MeteringRectangleConverter.class, MeteringRectangleConverterEncoder.INSTANCE);
        registry.bind(CameraCapabilities.class, CameraCapabilitiesEncoder.INSTANCE);
        registry.bind(Swan.class, SwanEncoder.INSTANCE);
        registry.bind(Thistle.class, ThistleEncoder.INSTANCE);
        registry.bind(CaptureOptions.class, CaptureOptionsEncoder.INSTANCE);
        registry.bind(Thyme.class, ThymeEncoder.INSTANCE);
        registry.bind(Tulip.class, TulipEncoder.INSTANCE);
        registry.bind(Tundra.class, TundraEncoder.INSTANCE);
        registry.bind(Valley.class, ValleyEncoder.INSTANCE);
        registry.bind(BatchEditor.class, BatchEditorEncoder.INSTANCE);
        registry.bind(Violet.class, VioletEncoder.INSTANCE);
        registry.bind(Walnut.class, WalnutEncoder.INSTANCE);
        registry.bind(FormatUtils.class, FormatUtilsEncoder.INSTANCE);
        registry.bind(CornerMath.class, CornerMathEncoder.INSTANCE);
        registry.bind(Willow.class, WillowEncoder.INSTANCE);
        registry.bind(Wren.class, WrenEncoder.INSTANCE);
        registry.bind(Yarrow.class, YarrowEncoder.INSTANCE);
        registry.bind(Zephyr.class, ZephyrEncoder.INSTANCE);
        registry.bind(Zinnia.class, ZinniaEncoder.INSTANCE);
        registry.bind(Hemlock.class, HemlockEncoder.INSTANCE);
        registry.bind(Transform.class, TransformEncoder.INSTANCE);
        registry.bind(Style.class, StyleEncoder.INSTANCE);
        registry.bind(Marigold.class, MarigoldEncoder.INSTANCE);
        registry.bind(Sorrel.class, SorrelEncoder.INSTANCE);
    }

    @Override
    public Object apply(Object obj) {
        // Both branches cast the same way, so version never changes the result. A non-byte[]
        // throws ClassCastException, and null passes through as null.
        switch (this.version) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }
}
