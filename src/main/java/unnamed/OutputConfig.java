/*
 * Immutable value holding an output surface and its settings: shared surfaces, an optional
 * physical camera id, a surface group id and a dynamic range. The static builder prepares a
 * ConfigBuilder with defaults. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class OutputConfig {
    public final OutputSurface surface;
    public final List sharedSurfaces;
    public final String physicalCameraId;
    public final int surfaceGroupId;
    public final SurfaceDynamicRange dynamicRange;

    public OutputConfig(OutputSurface surface, List sharedSurfaces, String physicalCameraId, int surfaceGroupId, SurfaceDynamicRange dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalCameraId = physicalCameraId;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }

    /**
     * Only the surface comes from the caller, and a null surface throws NullPointerException
     * before anything is returned. The other defaults are an empty shared-surface list, no
     * physical camera id, group id -1 and the DEFAULT dynamic range.
     */
    public static ConfigBuilder builder(OutputSurface surface) {
        ConfigBuilder configBuilder = new ConfigBuilder(2, 0);
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        configBuilder.surface = surface;
        List sharedSurfaces = Collections.emptyList();
        if (sharedSurfaces == null) {
            throw new NullPointerException("Null sharedSurfaces");
        }
        configBuilder.sharedSurfaces = sharedSurfaces;
        configBuilder.physicalCameraId = null;
        configBuilder.surfaceGroupId = -1;
        configBuilder.setDynamicRange(SurfaceDynamicRange.DEFAULT);
        return configBuilder;
    }

    /**
     * surface, sharedSurfaces and dynamicRange must be non-null on this object, because their
     * equals is called directly. physicalCameraId may be null on either side, and two nulls match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OutputConfig) {
            OutputConfig outputConfig = (OutputConfig) obj;
            if (this.surface.equals(outputConfig.surface) && this.sharedSurfaces.equals(outputConfig.sharedSurfaces)) {
                String cameraId = this.physicalCameraId;
                String otherCameraId = outputConfig.physicalCameraId;
                if ((cameraId != null ? cameraId.equals(otherCameraId) : otherCameraId == null) && this.surfaceGroupId == outputConfig.surfaceGroupId && this.dynamicRange.equals(outputConfig.dynamicRange)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Starts from surface.hashCode() ^ 1000003, then for each later field multiplies the running
     * value by 1000003 and XORs in that field's hash. A null camera id contributes 0.
     */
    @Override
    public final int hashCode() {
        return ((((((((this.surface.hashCode() ^ 1000003) * 1000003) ^ this.sharedSurfaces.hashCode()) * 1000003) ^ (this.physicalCameraId == null ? 0 : this.physicalCameraId.hashCode())) * 1000003) ^ this.surfaceGroupId) * 1000003) ^ this.dynamicRange.hashCode();
    }

    @Override
    public final String toString() {
        return "OutputConfig{surface=" + this.surface + ", sharedSurfaces=" + this.sharedSurfaces + ", physicalCameraId=" + this.physicalCameraId + ", surfaceGroupId=" + this.surfaceGroupId + ", dynamicRange=" + this.dynamicRange + "}";
    }
}
