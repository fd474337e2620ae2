package app.camerax.pigeon;

/**
 * Pairs classes with encoder singletons. Through apply, it casts values to byte[].
 */
public final class MessageCodecRegistry implements r5.d_2 {
    /**
     * Shared instance with version 1. It is separate from instance, which resetInstance creates
     * with version 0.
     */
    public static final MessageCodecRegistry DEFAULT = new MessageCodecRegistry(1);
    /** The same shared instance under the name CameraComponent reads. */
    public static final MessageCodecRegistry INSTANCE = DEFAULT;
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

    public static void ensureInitialized() {
        resetInstance();
    }

    public void configure(a8.a_2 registry) {
        registerCodecs(registry);
    }

    // Registers the encoder used for each type.
    public void registerCodecs(a8.a_2 registry) {
        // Each call pairs a class with its encoder singleton. Reading a singleton's INSTANCE here
        // runs that class's static initialiser on first access.
        registry.a(ReportData.class, ReportDataEncoder.INSTANCE);
        registry.a(ImageResult.class, CommonLogEventEncoder.INSTANCE);
        registry.a(ParcelWrapper.class, ErrorCodeEncoder.INSTANCE);
        registry.a(SettingsHolder.class, ClientInfoEncoder.instance);
        registry.a(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        registry.a(ConfigData.class, ConfigDataEncoder.INSTANCE);
        registry.a(ClassProviderMap.class, ClassProviderMapEncoder.INSTANCE);
        registry.a(NullabilityChecks.class, NullabilityChecksEncoder.INSTANCE);
        registry.a(Acorn.class, AcornEncoder.INSTANCE);
        registry.a(Adder.class, AdderEncoder.INSTANCE);
        registry.a(Agate.class, NoOpEncoder11.INSTANCE);
        registry.a(Alder.class, NoOpEncoder4.INSTANCE);
        registry.a(CaptureSettings.class, CaptureSettingsEncoder.INSTANCE);
        registry.a(Almond.class, NestedHandler1B.INSTANCE);
        registry.a(VolatileStrings.class, ThrowingAdapterMinimal.INSTANCE);
        registry.a(Amber.class, AmberEncoder.INSTANCE);
        registry.a(Anchor.class, AnchorEncoder.INSTANCE);
        registry.a(Anvil.class, AnvilEncoder.INSTANCE);
        registry.a(Apple.class, AppleEncoder.INSTANCE);
        registry.a(CropGeometry.class, NestedHandler5.INSTANCE);
        registry.a(Apricot.class, ApricotEncoder.INSTANCE);
        registry.a(Arbor.class, ArborEncoder.INSTANCE);
        registry.a(Arrow.class, ArrowEncoder.INSTANCE);
        registry.a(Aspen.class, AspenEncoder.INSTANCE);
        registry.a(app.util.MapUtil.class, ThrowingSink09.INSTANCE);
        registry.a(Aster.class, AsterEncoder.INSTANCE);
        registry.a(app.util.Atlas.class, AtlasEncoder.INSTANCE);
        registry.a(Aurora.class, AuroraEncoder.INSTANCE);
        registry.a(Badger.class, BadgerEncoder.INSTANCE);
        registry.a(Bamboo.class, BambooEncoder.INSTANCE);
        registry.a(Banner.class, BannerEncoder.INSTANCE);
        registry.a(Barley.class, ThrowingSink05.INSTANCE);
        registry.a(Basalt.class, ThrowingSink11.INSTANCE);
        registry.a(Basil.class, BasilEncoder.INSTANCE);
        registry.a(Beacon.class, BeaconEncoder.INSTANCE);
        registry.a(Beech.class, ThrowingSink03.INSTANCE);
        registry.a(Beryl.class, BerylEncoder.INSTANCE);
        registry.a(Birch.class, BirchEncoder.INSTANCE);
        registry.a(Bison.class, BisonEncoder.INSTANCE);
        registry.a(Blossom.class, BlossomEncoder.INSTANCE);
        registry.a(Bluebell.class, BluebellEncoder.INSTANCE);
        registry.a(Bramble.class, BrambleEncoder.INSTANCE);
        registry.a(Breeze.class, NestedHandler3.INSTANCE);
        registry.a(Brook.class, BrookEncoder.INSTANCE);
        registry.a(Cactus.class, CactusEncoder.INSTANCE);
        registry.a(Canyon.class, CanyonEncoder.INSTANCE);
        registry.a(Cardinal.class, CardinalEncoder.INSTANCE);
        registry.a(Cedar.class, CedarEncoder.INSTANCE);
        registry.a(Chestnut.class, ChestnutEncoder.INSTANCE);
        registry.a(Cinder.class, CinderEncoder.INSTANCE);
        registry.a(Citrus.class, CitrusEncoder.INSTANCE);
        registry.a(Clover.class, CloverEncoder.INSTANCE);
        registry.a(Cobalt.class, CobaltEncoder.INSTANCE);
        registry.a(crypto2.Comet.class, CometEncoder.INSTANCE);
        registry.a(Copper.class, CopperEncoder.INSTANCE);
        registry.a(ByteArrays.class, ByteArraysEncoder.INSTANCE);
        registry.a(Coral.class, CoralEncoder.INSTANCE);
        registry.a(WindowUtil.class, ThrowingSink02.INSTANCE);
        registry.a(Cosmos.class, CosmosEncoder.INSTANCE);
        registry.a(Crane.class, CraneEncoder.INSTANCE);
        registry.a(Cypress.class, CypressEncoder.INSTANCE);
        registry.a(Dahlia.class, DahliaEncoder.INSTANCE);
        // Daisy gets ThrowingCodecB, which throws for any value. If nothing touched ThrowingCodecB
        // earlier, this line also runs its static ConfigBuilder chain.
        registry.a(Daisy.class, ThrowingCodecB.INSTANCE);
        registry.a(Delta.class, DeltaEncoder.INSTANCE);
        registry.a(Dune.class, DuneEncoder.INSTANCE);
        registry.a(Eagle.class, EagleEncoder.INSTANCE);
        registry.a(ScaleListener.class, ScaleListenerEncoder.INSTANCE);
        registry.a(Ebony.class, EbonyEncoder.INSTANCE);
        registry.a(FocusMeteringActionPigeon.class, NestedHandler2A.INSTANCE);
        registry.a(Elm.class, ElmEncoder.INSTANCE);
        // Ember gets ThrowingCodecA, so encoding an Ember through this entry always throws. First
        // access also runs ThrowingCodecA's static setup.
        registry.a(Ember.class, ThrowingCodecA.INSTANCE);
        registry.a(Emerald.class, EmeraldEncoder.INSTANCE);
        registry.a(PageRecord.class, PageRecordEncoder.INSTANCE);
        registry.a(ImageAnalysisPigeon.class, ImageAnalysisPigeonEncoder.INSTANCE);
        registry.a(Falcon.class, FalconEncoder.INSTANCE);
        registry.a(Fern.class, FernEncoder.INSTANCE);
        registry.a(RadixValidator.class, ThrowingAdapterSingle.INSTANCE);
        registry.a(IconButton.class, IconButtonEncoder.INSTANCE);
        registry.a(Fig.class, FigEncoder.INSTANCE);
        registry.a(EventKey.class, EventKeyEncoder.INSTANCE);
        registry.a(Finch.class, FinchEncoder.INSTANCE);
        registry.a(app.support.Fjord.class, FjordEncoder.INSTANCE);
        registry.a(ViewerHolder.class, ViewerHolderEncoder.INSTANCE);
        registry.a(ReflectionCache.class, ReflectionCacheEncoder.INSTANCE);
        registry.a(AbstractEditSource.class, AbstractEditSourceEncoder.INSTANCE);
        registry.a(Flint.class, FlintEncoder.INSTANCE);
        registry.a(Garnet.class, GarnetEncoder.INSTANCE);
        registry.a(Gazelle.class, GazelleEncoder.INSTANCE);
        registry.a(Geyser.class, GeyserEncoder.INSTANCE);
        registry.a(BaseMessage.class, BaseMessageEncoder.INSTANCE);
        registry.a(Ginger.class, GingerEncoder.INSTANCE);
        registry.a(Glacier.class, GlacierEncoder.INSTANCE);
        registry.a(Granite.class, GraniteEncoder.INSTANCE);
        registry.a(Gull.class, GullEncoder.INSTANCE);
        registry.a(Harbor.class, HarborEncoder.INSTANCE);
        registry.a(Hazel.class, HazelEncoder.INSTANCE);
        registry.a(Heather.class, HeatherEncoder.INSTANCE);
        registry.a(RecordingDirectoryCleaner.class, RecordingDirectoryCleanerEncoder.INSTANCE);
        registry.a(ExceptionWrapper.class, ExceptionWrapperEncoder.INSTANCE);
        registry.a(Heron.class, HeronEncoder.INSTANCE);
        registry.a(Hickory.class, HickoryEncoder.INSTANCE);
        registry.a(Holly.class, HollyEncoder.INSTANCE);
        registry.a(EditStateJsonParser.class, EditStateJsonParserEncoder.INSTANCE);
        registry.a(Ibis.class, IbisEncoder.INSTANCE);
        registry.a(Iris.class, IrisEncoder.INSTANCE);
        // Ivory gets ThrowingCodecC, whose encoder throws for every value.
        registry.a(Ivory.class, ThrowingCodecC.INSTANCE);
        registry.a(Ivy.class, IvyEncoder.INSTANCE);
        registry.a(Jade.class, JadeEncoder.INSTANCE);
        registry.a(RangeChecks.class, RangeChecksEncoder.INSTANCE);
        registry.a(CameraControlSetup.class, CameraControlSetupEncoder.INSTANCE);
        registry.a(Jasmine.class, JasmineEncoder.INSTANCE);
        registry.a(Juniper.class, JuniperEncoder.INSTANCE);
        registry.a(AbstractPigeonHolderF.class, AbstractPigeonHolderFEncoder.INSTANCE);
        registry.a(Kestrel.class, KestrelEncoder.INSTANCE);
        registry.a(Kiwi.class, KiwiEncoder.INSTANCE);
        registry.a(Lagoon.class, LagoonEncoder.INSTANCE);
        registry.a(Larch.class, LarchEncoder.INSTANCE);
        registry.a(Laurel.class, LaurelEncoder.INSTANCE);
        registry.a(Lava.class, LavaEncoder.INSTANCE);
        registry.a(Lemon.class, LemonEncoder.INSTANCE);
        registry.a(BitmapPoster.class, BitmapPosterEncoder.INSTANCE);
        registry.a(RecordingApi.class, RecordingApiEncoder.INSTANCE);
        registry.a(Lilac.class, LilacEncoder.INSTANCE);
        registry.a(Lily.class, LilyEncoder.INSTANCE);
        registry.a(Linden.class, LindenEncoder.INSTANCE);
        registry.a(Lotus.class, LotusEncoder.INSTANCE);
        registry.a(AlbumEntry.class, AlbumEntryEncoder.INSTANCE);
        registry.a(Lynx.class, LynxEncoder.INSTANCE);
        registry.a(Magnolia.class, MagnoliaEncoder.INSTANCE);
        registry.a(Maple.class, MapleEncoder.INSTANCE);
        // Marble gets ThrowingCodecH, whose encoder throws on any input.
        registry.a(Marble.class, ThrowingCodecH.INSTANCE);
        registry.a(Meadow.class, MeadowEncoder.INSTANCE);
        registry.a(Mesa.class, MesaEncoder.INSTANCE);
        registry.a(Mint.class, MintEncoder.INSTANCE);
        registry.a(Moss.class, MossEncoder.INSTANCE);
        registry.a(Myrtle.class, MyrtleEncoder.INSTANCE);
        registry.a(BitmapLoader.class, BitmapLoaderEncoder.INSTANCE);
        registry.a(AlbumView.class, AlbumViewEncoder.INSTANCE);
        registry.a(ResultCallback.class, NestedHandler4.INSTANCE);
        registry.a(PointRotator.class, PointRotatorEncoder.INSTANCE);
        registry.a(TempFiles.class, ThrowingSink06.INSTANCE);
        registry.a(Nectar.class, NectarEncoder.INSTANCE);
        // Nutmeg gets ThrowingCodecF, which throws instead of writing.
        registry.a(Nutmeg.class, ThrowingCodecF.INSTANCE);
        registry.a(Oak.class, OakEncoder.INSTANCE);
        registry.a(Oasis.class, OasisEncoder.INSTANCE);
        registry.a(app.common.Olive.class, OliveEncoder.INSTANCE);
        registry.a(Onyx.class, OnyxEncoder.INSTANCE);
        registry.a(Opal.class, OpalEncoder.INSTANCE);
        registry.a(Orchid.class, OrchidEncoder.INSTANCE);
        registry.a(Osprey.class, OspreyEncoder.INSTANCE);
        registry.a(PreviewController.class, PreviewControllerEncoder.INSTANCE);
        registry.a(Otter.class, OtterEncoder.INSTANCE);
        registry.a(Palm.class, PalmEncoder.INSTANCE);
        registry.a(Pebble.class, PebbleEncoder.INSTANCE);
        registry.a(TypefaceCallback.class, TypefaceCallbackEncoder.INSTANCE);
        registry.a(CameraStore.class, CameraStoreEncoder.INSTANCE);
        registry.a(Pepper.class, PepperEncoder.INSTANCE);
        registry.a(Pine.class, PineEncoder.INSTANCE);
        registry.a(Plum.class, PlumEncoder.INSTANCE);
        registry.a(Poplar.class, NestedHandler1D.INSTANCE);
        registry.a(Prairie.class, PrairieEncoder.INSTANCE);
        registry.a(Quartz.class, QuartzEncoder.INSTANCE);
        registry.a(Quail.class, QuailEncoder.INSTANCE);
        registry.a(Raven.class, RavenEncoder.INSTANCE);
        // Reed gets ThrowingCodecD, with tags 2 through 5 in its static chain; any encode throws.
        registry.a(Reed.class, ThrowingCodecD.INSTANCE);
        registry.a(Ridge.class, RidgeEncoder.INSTANCE);
        registry.a(River.class, RiverEncoder.INSTANCE);
        registry.a(Robin.class, RobinEncoder.INSTANCE);
        // Rowan gets ThrowingCodecG, whose encoder always throws.
        registry.a(Rowan.class, ThrowingCodecG.INSTANCE);
        registry.a(AbstractPigeonHolderE.class, AbstractPigeonHolderEEncoder.INSTANCE);
        registry.a(RecordingDirectoryCleaner2.class, RecordingDirectoryCleaner2Encoder.INSTANCE);
        registry.a(HashMixer.class, HashMixerEncoder.INSTANCE);
        registry.a(Saffron.class, SaffronEncoder.INSTANCE);
        registry.a(Sage.class, SageEncoder.INSTANCE);
        registry.a(Sequoia.class, SequoiaEncoder.INSTANCE);
        registry.a(StringFormatter.class, StringFormatterEncoder.INSTANCE);
        registry.a(Sparrow.class, SparrowEncoder.INSTANCE);
        registry.a(Spruce.class, SpruceEncoder.INSTANCE);
        registry.a(CameraInfoProvider.class, CameraInfoProviderEncoder.INSTANCE);
        // Summit gets ThrowingCodecE; encoding one always throws.
        registry.a(Summit.class, ThrowingCodecE.INSTANCE);
        registry.a(MeteringRectangleConverter.class, MeteringRectangleConverterEncoder.INSTANCE);
        registry.a(CameraCapabilities.class, CameraCapabilitiesEncoder.INSTANCE);
        registry.a(Swan.class, SwanEncoder.INSTANCE);
        registry.a(Thistle.class, ThistleEncoder.INSTANCE);
        registry.a(CaptureOptions.class, CaptureOptionsEncoder.INSTANCE);
        registry.a(Thyme.class, ThymeEncoder.INSTANCE);
        registry.a(Tulip.class, TulipEncoder.INSTANCE);
        registry.a(Tundra.class, TundraEncoder.INSTANCE);
        registry.a(Valley.class, ValleyEncoder.INSTANCE);
        registry.a(BatchEditor.class, BatchEditorEncoder.INSTANCE);
        registry.a(Violet.class, VioletEncoder.INSTANCE);
        registry.a(Walnut.class, WalnutEncoder.INSTANCE);
        registry.a(FormatUtils.class, FormatUtilsEncoder.INSTANCE);
        registry.a(CornerMath.class, CornerMathEncoder.INSTANCE);
        registry.a(Willow.class, WillowEncoder.INSTANCE);
        registry.a(Wren.class, WrenEncoder.INSTANCE);
        registry.a(Yarrow.class, YarrowEncoder.INSTANCE);
        registry.a(Zephyr.class, ZephyrEncoder.INSTANCE);
        registry.a(Zinnia.class, ZinniaEncoder.INSTANCE);
        registry.a(Hemlock.class, HemlockEncoder.INSTANCE);
        registry.a(Transform.class, TransformEncoder.INSTANCE);
        registry.a(Style.class, StyleEncoder.INSTANCE);
        registry.a(Marigold.class, MarigoldEncoder.INSTANCE);
        registry.a(Sorrel.class, SorrelEncoder.INSTANCE);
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
