// Stand-in for Tink's ProtoKeySerialization, merged in one class with the fields of CameraX's
// DualSurfaceProcessorNode (its outputs node and the two surface requests).
package serial;

import keys.PrefixType;

public class SharedRecord {
    public String typeUrl;
    public byte[] value;
    public Object materialType;
    public PrefixType outputPrefixType;
    public Integer idRequirement;

    public Object node;
    public Object primaryRequest;
    public Object secondaryRequest;

    public static SharedRecord create(String typeUrl, byte[] value, Object materialType, PrefixType outputPrefixType,
            Integer idRequirement) {
        SharedRecord record = new SharedRecord();
        record.typeUrl = typeUrl;
        record.value = value;
        record.materialType = materialType;
        record.outputPrefixType = outputPrefixType;
        record.idRequirement = idRequirement;
        return record;
    }
}
