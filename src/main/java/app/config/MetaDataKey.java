package app.config;

/** The manifest meta-data names the app's identifiers are read from. */
public enum MetaDataKey {
    PRIMARY_ID("app.primary_id"),
    PRIMARY_ID_ALT("app.primary_id_alt"),
    FIRST_OPTION("app.first_option"),
    SECOND_OPTION("app.second_option"),
    SECONDARY_ID("app.secondary_id"),
    SECONDARY_ID_ALT("app.secondary_id_alt");

    public final String metaDataName;

    MetaDataKey(String metaDataName) {
        this.metaDataName = metaDataName;
    }
}
