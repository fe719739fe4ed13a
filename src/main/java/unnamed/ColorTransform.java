/*
 * Converts colours between two colour spaces. Values go through the source-side space's
 * transformXy and transformZ, may be scaled per channel, and then reach the destination through
 * the destination-side space's convertTo. The public constructor derives both adapted spaces and
 * the optional scale from the source, the destination and the render intent. The static block
 * builds shared transforms from sRGB to linear sRGB and back.
 */
package unnamed;

public class ColorTransform {
    public static final ColorInterpolator srgbInterpolator;
    public static final ColorTransform fromSrgb;
    public static final ColorTransform toSrgb;
    public final ColorSpace destination;
    public final ColorSpace transform;
    public final ColorSpace transformDestination;
    public final float[] scale;

    public ColorTransform(ColorSpace source, ColorSpace destination, int renderIntent) {
        // Each side is adapted before it is stored, so transform and transformDestination can
        // differ from source and destination.
        this(source, destination, adapt(source), adapt(destination), computeScale(source, destination, renderIntent));
    }

    public ColorTransform(ColorSpace source, ColorSpace destination, ColorSpace transform, ColorSpace transformDestination, float[] scale) {
        Preconditions.checkNotNullParameter("source", source);
        Preconditions.checkNotNullParameter("destination", destination);
        Preconditions.checkNotNullParameter("transformDestination", transformDestination);
        this.destination = destination;
        this.transform = transform;
        this.transformDestination = transformDestination;
        this.scale = scale;
    }

    // Spaces with the matching id are replaced by their default form.
    private static ColorSpace adapt(ColorSpace space) {
        return ColorSpaceId.sameId(space.id, ColorSpaceId.UNSPECIFIED) ? SpanUtils.defaultFor(space) : space;
    }

    // Only render intent 3 rescales, and only when exactly one side has the matching id.
    private static float[] computeScale(ColorSpace source, ColorSpace destination, int renderIntent) {
        if (renderIntent != 3) {
            return null;
        }
        long id = ColorSpaceId.UNSPECIFIED;
        boolean s = ColorSpaceId.sameId(source.id, id);
        boolean d = ColorSpaceId.sameId(destination.id, id);
        if ((s && d) || (!s && !d)) {
            return null;
        }
        // Exactly one side matched, and the cast assumes that side is an RgbColorSpace. Its white
        // point replaces D50 on its own side, while the other side keeps D50.
        RgbColorSpace rgbColorSpace = (RgbColorSpace) (s ? source : destination);
        float[] destinationXyz = Illuminants.D50;
        WhitePoint whitePoint = rgbColorSpace.whitePoint;
        float[] sourceXyz;
        if (s) {
            sourceXyz = whitePoint.getXyz();
        } else {
            sourceXyz = destinationXyz;
        }
        if (d) {
            destinationXyz = whitePoint.getXyz();
        }
        // This is the per-channel ratio of source XYZ to destination XYZ. For example, when only
        // the source matches, each entry is that space's white-point component divided by the
        // matching D50 component.
        return new float[]{sourceXyz[0] / destinationXyz[0], sourceXyz[1] / destinationXyz[1], sourceXyz[2] / destinationXyz[2]};
    }

    public long convert(float x, float y, float z, float alpha) {
        ColorSpace colorSpace = this.transform;
        // Two floats come back packed in one long: the high 32 bits hold the first and the low 32
        // bits the second, and Float.intBitsToFloat recovers each one.
        long xy = colorSpace.transformXy(x, y, z);
        float floatBitsToFloat = Float.intBitsToFloat((int) (xy >> 32));
        float floatBitsToFloat2 = Float.intBitsToFloat((int) (xy & 0xFFFFFFFFL));
        float transformZ = colorSpace.transformZ(x, y, z);
        float[] fArr = this.scale;
        // A null scale leaves the three values unchanged. That happens for any intent other than
        // 3, or when both sides or neither side matched.
        if (fArr != null) {
            floatBitsToFloat *= fArr[0];
            floatBitsToFloat2 *= fArr[1];
            transformZ *= fArr[2];
        }
        return this.transformDestination.convertTo(floatBitsToFloat, floatBitsToFloat2, transformZ, alpha, this.destination);
    }

    static {
        new SyntheticMarker(21, 0);
        RgbColorSpace rgbColorSpace = ColorSpaces.SRGB;
        Preconditions.checkNotNullParameter("source", rgbColorSpace);
        srgbInterpolator = new ColorInterpolator(rgbColorSpace);
        // Intent 0 makes computeScale return null, so these shared transforms never rescale.
        fromSrgb = new ColorTransform(rgbColorSpace, ColorSpaces.LINEAR_SRGB, 0);
        toSrgb = new ColorTransform(ColorSpaces.LINEAR_SRGB, rgbColorSpace, 0);
    }
}
