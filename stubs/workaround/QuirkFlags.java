// Stands in for camera2-pipe-integration's quirk workarounds (auto flash, torch for 3A, AF region), each in its on or default form.
package workaround;

public enum QuirkFlags {
    FLASH_WORKAROUND,
    FLASH_DEFAULT,
    TORCH_REQUIRED,
    TORCH_DEFAULT,
    AF_FLIPPED,
    AF_DEFAULT
}
