/*
 * Bundles unrelated helpers behind one type: static factories that build type objects from a
 * constructor, arguments, annotations and a member scope; equivalence checks between descriptors;
 * readers that pull strings, ints, booleans, links and dates out of JSON-like nodes; and a few
 * Android view, drawable and lifecycle utilities. Many of the interface methods forward to a
 * static method on vfe with this instance as the first argument, so their behavior lives there.
 * The class declares no instance fields, so the ten instances built at class load differ only by
 * identity. The only mutable static state is sharedInstance and the cached reflected view-flags
 * field.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TypeCheckerContext implements vx0, gz7, r70, jc2, s4d, td1, vpc, oz8, wj0, y3e, az1 {

    public static TypeCheckerContext sharedInstance;
    /**
     * Reflected View field cached by setViewVisibilityFlags; it stays null when the lookup failed,
     * and every later call then skips the write.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether it succeeded or not, so a missing field is
     * searched for and logged only once per process.
     */
    public static boolean viewFlagsFieldFetched;
    public static final TypeCheckerContext defaultInstance;
    public static final TypeCheckerContext instanceY;
    public static final TypeCheckerContext instanceX;
    public static final TypeCheckerContext instanceYAlt;
    public static final TypeCheckerContext instanceZ;
    public static final TypeCheckerContext instanceU0;
    public static final TypeCheckerContext instanceV0;
    public static final jzb lazyHolder;
    public static final TypeCheckerContext instanceX0;
    public static final TypeCheckerContext instanceA0;
    public static final TypeCheckerContext instanceB0;

    static {
        // Each instance comes from the constructor that ignores its argument, so none of them
        // carries configuration of its own.
        defaultInstance = new TypeCheckerContext(null);
        instanceY = new TypeCheckerContext(null);
        instanceX = new TypeCheckerContext(null);
        instanceYAlt = new TypeCheckerContext(null);
        instanceZ = new TypeCheckerContext(null);
        instanceU0 = new TypeCheckerContext(null);
        instanceV0 = new TypeCheckerContext(null);
        lazyHolder = new jzb();
        instanceX0 = new TypeCheckerContext(null);
        instanceA0 = new TypeCheckerContext(null);
        instanceB0 = new TypeCheckerContext(null);
    }

    /**
     * The argument is ignored; passing null, as every static instance does, is fine.
     */
    public TypeCheckerContext(Object object) {
    }

    /**
     * Callers may get back the very lowerBound object rather than an rj4 when the two bounds pass
     * the jw.i check, so they must not assume the result is a flexible wrapper.
     */
    public static final xxc createFlexibleType(ngb lowerBound, ngb upperBound) {
        jw.r("lowerBound", lowerBound);
        jw.r("upperBound", upperBound);
        if (jw.i(lowerBound, upperBound)) {
            return lowerBound;
        }
        return new rj4(lowerBound, upperBound);
    }

    /**
     * Memoizes names in the shared map re8.b, keyed by class. On a miss it reads the value of the
     * class's pe8 annotation, stores it and returns it, so later calls for the same class skip
     * reflection.
     */
    public static String getNavigatorName(Class navigatorClass) {
        String value;
        LinkedHashMap names = re8.b;
        String str = (String) names.get(navigatorClass);
        if (str == null) {
            pe8 annotation = (pe8) navigatorClass.getAnnotation(pe8.class);
            if (annotation != null) {
                value = annotation.value();
            } else {
                value = null;
            }
            // A class with no pe8 annotation and one whose annotation value is empty both end
            // here, and neither is cached, so each retry throws again.
            if (!isNonEmpty(value)) {
                throw new IllegalArgumentException(
                        "No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()).toString());
            }
            names.put(navigatorClass, value);
            str = value;
        }
        jw.o(str);
        return str;
    }

    /**
     * Returns -1 whenever the node is null or an xf6, the child is missing or not an ig6, or the
     * primitive's held value is not a Number.
     */
    public static int getIntProperty(ag6 jsonNode, String str) {
        boolean valid;
        if (jsonNode != null && !((Object) jsonNode instanceof xf6)) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            ef6 element = jsonNode.p(str);
            if (element != null && (element instanceof ig6)) {
                ig6 primitive = element.j();
                if (primitive.g instanceof Number) {
                    return primitive.b();
                }
            }
        }
        return -1;
    }

    /**
     * Character.getType returns one of the standard category codes, and the seven listed are
     * exactly the punctuation categories: '-' is dash punctuation and gives true, while 'a', '5',
     * ' ' and '+' (a math symbol) give false.
     */
    public static boolean isPunctuation(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Looks up two levels: the child object named str, then its "href" primitive. A miss at either
     * level, or a non-String href, yields "" rather than null, so callers can test length
     * directly.
     */
    public static String getLinkHref(ag6 jsonNode, String str) {
        boolean valid;
        if (jsonNode != null && !((Object) jsonNode instanceof xf6)) {
            valid = true;
        } else {
            valid = false;
        }
        if (valid) {
            ag6 linkNode = jsonNode.q(str);
            if (linkNode != null && !((Object) linkNode instanceof xf6)) {
                ef6 element = linkNode.p("href");
                if (element != null && (element instanceof ig6)) {
                    ig6 primitive = element.j();
                    if (primitive.g instanceof String) {
                        String text = primitive.n();
                        jw.q("getAsString(...)", text);
                        return txb.w0(text).toString();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Returns the "_links" child object, or null when the node itself is null or an xf6.
     */
    public static ag6 getLinks(ag6 jsonNode) {
        if (jsonNode != null && !((Object) jsonNode instanceof xf6)) {
            return jsonNode.q("_links");
        }
        return null;
    }

    /**
     * Takes the type constructor from the descriptor and always requests a non-nullable type.
     */
    public static final ngb createTypeFromDescriptor(dv annotations, yc1 descriptor,
            List typeArguments) {
        jw.r("descriptor", descriptor);
        jw.r("arguments", typeArguments);
        dqc typeConstructor = descriptor.c();
        jw.q("descriptor.typeConstructor", typeConstructor);
        return createTypeFromConstructor(annotations, typeConstructor, typeArguments, false);
    }

    /**
     * When the request is plain it reuses the classifier's default type. Otherwise it picks a
     * member scope by the kind of the constructor's classifier and builds a fresh simple type
     * through createTypeWithScope, whose refinement re1 captures the same inputs.
     */
    public static ngb createTypeFromConstructor(dv annotations, dqc constructor,
            List arguments, boolean nullable) {
        dx7 memberScope;
        ngb result;
        jw.r("annotations", annotations);
        jw.r("constructor", constructor);
        jw.r("arguments", arguments);
        // Fast path: no annotations, no arguments, not nullable and a known classifier means the
        // default type already describes the request exactly.
        if (annotations.isEmpty() && arguments.isEmpty() && !nullable && constructor.a() != null) {
            ud1 classifier = constructor.a();
            jw.o(classifier);
            ngb defaultType = classifier.j();
            jw.q("constructor.declarationDescriptor!!.defaultType", defaultType);
            return defaultType;
        }
        ud1 classifier2 = constructor.a();
        // A type-parameter classifier borrows the scope of the type reached through its j()
        // result.
        if (classifier2 instanceof erc) {
            memberScope = ((erc) classifier2).j().Q();
        } else if (classifier2 instanceof yc1) {
            qg3.i(qg3.j(classifier2));
            mq6 refiner = mq6.a;
            boolean noArguments = arguments.isEmpty();
            yc1 classDescriptor = (yc1) classifier2;
            h38 scopeOwner = null;
            // Without arguments the unsubstituted scope is used; an h38 descriptor instead
            // supplies a scope through A with the refiner mq6.a.
            if (noArguments) {
                jw.r("<this>", classDescriptor);
                if (classDescriptor instanceof h38) {
                    scopeOwner = (h38) classDescriptor;
                }
                if (scopeOwner == null) {
                    memberScope = classDescriptor.j0();
                    jw.q("this.unsubstitutedMemberScope", memberScope);
                } else {
                    memberScope = scopeOwner.A(refiner);
                }
            } else {
                // With arguments, a substitution is built from the constructor and arguments, so
                // the scope's members reflect those arguments.
                src substitution = gqc.b.f(constructor, arguments);
                jw.r("<this>", classDescriptor);
                if (classDescriptor instanceof h38) {
                    scopeOwner = (h38) classDescriptor;
                }
                if (scopeOwner == null) {
                    memberScope = classDescriptor.P(substitution);
                    jw.q("this.getMemberScope(\n   \u2026ubstitution\n            )", memberScope);
                } else {
                    memberScope = scopeOwner.y(substitution, refiner);
                }
            }
        } else if (classifier2 instanceof w4) {
            memberScope = j54.c(jw.W("Scope for abbreviation: ", ((w4) classifier2).getName()), true);
        } else if (constructor instanceof j46) {
            memberScope = vpb.c("member scope for intersection type",
                    ((j46) constructor).b);
        } else {
            // Any other combination is rejected with IllegalStateException that names both the
            // classifier and the constructor.
            throw new IllegalStateException(
                    "Unsupported classifier: " + classifier2 + " for constructor: " + constructor);
        }
        result = createTypeWithScope(annotations, constructor, arguments, nullable, memberScope,
                new re1(arguments, annotations, constructor, nullable));
        return result;
    }

    /**
     * Works like createTypeWithScope, except that the refinement is a pd2 built here from the same
     * inputs with mode 4 instead of one supplied by the caller.
     */
    public static final ngb createSimpleType(dv annotations, dqc constructor,
            List arguments, boolean nullable, dx7 memberScope) {
        jw.r("annotations", annotations);
        jw.r("constructor", constructor);
        jw.r("arguments", arguments);
        jw.r("memberScope", memberScope);
        pd2 callbackAction = new pd2(constructor, arguments, annotations, nullable, memberScope,
                4);
        ngb simpleType = new ogb(constructor, arguments, nullable, memberScope, callbackAction);
        // Empty annotations give the bare ogb; otherwise it is wrapped in du together with the
        // annotations.
        if (annotations.isEmpty()) {
            return simpleType;
        }
        return new du(simpleType, annotations);
    }

    /**
     * The caller supplies both the scope and the refinement; the result is a du wrapper only when
     * annotations is non-empty.
     */
    public static final ngb createTypeWithScope(dv annotations,
            dqc constructor, List arguments,
            boolean nullable, dx7 memberScope, uu4 refinement) {
        jw.r("annotations", annotations);
        jw.r("constructor", constructor);
        jw.r("arguments", arguments);
        jw.r("memberScope", memberScope);
        ngb simpleType = new ogb(constructor, arguments, nullable, memberScope, refinement);
        if (annotations.isEmpty()) {
            return simpleType;
        }
        return new du(simpleType, annotations);
    }

    /**
     * Follows fake overrides toward a real declaration. For a fake override F of a declaration D,
     * the first pass sees F is FAKE_OVERRIDE and moves to the element ir1.s0 takes from F's
     * overridden set. D is not fake, so D.b() is returned. A descriptor that is not a py0 returns
     * its own b() at once.
     */
    public static upb getOriginalDescriptor(my0 descriptor) {
        while (descriptor instanceof py0) {
            py0 callableDescriptor = (py0) descriptor;
            if (callableDescriptor.i() != oy0.FAKE_OVERRIDE) {
                return descriptor.b();
            }
            Collection overriddenDescriptors = callableDescriptor.g();
            jw.q("overriddenDescriptors", overriddenDescriptors);
            descriptor = (py0) ir1.s0(
                    (Iterable) overriddenDescriptors);
            // When ir1.s0 yields null the chain has no declaration to follow, so the result is
            // null rather than an exception.
            if (descriptor == null) {
                return null;
            }
        }
        return descriptor.b();
    }

    /**
     * The context argument is used only by getClass(), so a null context throws
     * NullPointerException even when the node is null.
     */
    public static String getStringProperty(TypeCheckerContext typeCheckerContext,
            ag6 jsonNode, String child) {
        typeCheckerContext.getClass();
        if (jsonNode != null && !((Object) jsonNode instanceof xf6)) {
            ef6 element = jsonNode.p(child);
            if (element != null && (element instanceof ig6)) {
                ig6 primitive = element.j();
                if (primitive.g instanceof String) {
                    String text = primitive.n();
                    jw.q("getAsString(...)", text);
                    return txb.w0(text).toString();
                }
                return "";
            }
            return "";
        }
        return "";
    }

    public static boolean isNonEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * Reuses pooled objects from the shared TreeMap fja.w0, keyed by capacity. ceilingEntry picks
     * the smallest pooled key at least i: with keys 4 and 10 pooled, a request for 6 takes the
     * object stored under 10, removes that key and resets r and v0 to the request. All of this
     * happens under the map's lock, so two callers cannot take the same object.
     */
    public static fja obtainQuery(int i, String str) {
        jw.r("query", str);
        TreeMap treeMap = fja.w0;
        synchronized (treeMap) {
            Map.Entry entry = treeMap.ceilingEntry(i);
            if (entry != null) {
                treeMap.remove(entry.getKey());
                fja query = (fja) entry.getValue();
                query.getClass();
                query.r = str;
                query.v0 = i;
                return query;
            }
        }
        // On a pool miss a new object is sized exactly to i, outside the lock.
        fja query = new fja(i);
        query.r = str;
        query.v0 = i;
        return query;
    }

    /**
     * False covers every miss: a null or xf6 node, a missing or non-ig6 child, and a value that is
     * not a Boolean.
     */
    public static boolean getBooleanProperty(ag6 jsonNode, String str) {
        ig6 primitive;
        boolean valid;
        if (jsonNode == null || ((Object) jsonNode instanceof xf6)) {
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            ef6 element = jsonNode.p(str);
            if (element != null && (element instanceof ig6)) {
                primitive = element.j();
                if (primitive.g instanceof Boolean) {
                    return primitive.a();
                }
            }
            return false;
        }
        return false;
    }

    public static ky createCompositeTypes(u4b... types) {
        return new ky(types, 10);
    }

    /**
     * Only an a57 activity whose lifecycle is a b57 receives the event; any other activity is
     * ignored without error.
     */
    public static void dispatchActivityEvent(Activity activity, q47 event) {
        jw.r("activity", activity);
        jw.r("event", event);
        if (activity instanceof a57) {
            t47 lifecycle = ((a57) activity).l();
            if (lifecycle instanceof b57) {
                ((b57) lifecycle).e(event);
            }
        }
    }

    /**
     * True only when the receiver has a simple type under o and q0 returns non-null for it.
     */
    @Override
    public boolean A(iq6 receiver) {
        jw.r("receiver", receiver);
        ngb simpleType = o(receiver);
        return (simpleType == null ? null : q0(simpleType)) != null;
    }

    @Override
    public void B(pgb receiver) {
        vfe.T(this, receiver);
    }

    /**
     * Builds the key from source.b's string form and source's h and g fields, plus the caller's
     * extra object.
     */
    public bl0 createKey(fv5 source, Object obj) {
        String string = source.b.toString();
        boolean flag = source.h;
        return new bl0(string, flag, source.g, obj);
    }

    @Override
    public sd1 C(pgb receiver) {
        return vfe.f0(this, receiver);
    }

    /**
     * Returns the same array unchanged, without copying or adding filters.
     */
    public InputFilter[] wrapInputFilters(InputFilter[] inputFilters) {
        return inputFilters;
    }

    /**
     * Reads the projection kind and maps it to an int through rme.k.
     */
    @Override
    public int D(mrc receiver) {
        jw.r("receiver", receiver);
        v4d kind = receiver.b();
        jw.q("this.projectionKind", kind);
        return rme.k(kind);
    }

    @Override
    public boolean E(iq6 receiver) {
        return vfe.O(this, receiver);
    }

    /**
     * Reads "href" and "isDefault" from the node itself, then reads the "self" link from the
     * node's "_links" child when there is one. It returns an ImageInfo2 only when both href and
     * self link are non-empty, else null.
     */
    public ImageInfo2 parseImageInfo(ag6 jsonNode) {
        String imageId;
        boolean valid;
        if (jsonNode == null || ((Object) jsonNode instanceof xf6)) {
            valid = false;
        } else {
            valid = true;
        }
        if (valid) {
            String stringProperty = getStringProperty(this, jsonNode, "href");
            boolean booleanProperty = getBooleanProperty(jsonNode, "isDefault");
            ag6 links = getLinks(jsonNode);
            if (links != null) {
                jsonNode = links;
            }
            String linkHref = getLinkHref(jsonNode, "self");
            if (linkHref == null || linkHref.length() <= 8) {
                imageId = "";
            } else {
                // The id is the text after "/images/", whose length is the 8 added below: if txb.U
                // reports 3 for "/v1/images/42", substring(11) gives "42". A self link of 8
                // characters or fewer, or one without the marker, gives "".
                int index = txb.U(linkHref, "/images/", 0, false, 6);
                if (index != -1) {
                    imageId = linkHref.substring(index + 8);
                    jw.q("this as java.lang.String).substring(startIndex)",
                            imageId);
                    txb.w0(imageId).toString();
                } else {
                    imageId = "";
                }
            }
            if (stringProperty.length() > 0 && linkHref.length() > 0) {
                return new ImageInfo2(stringProperty, booleanProperty, null, null,
                        imageId, null, 108);
            }
            return null;
        }
        return null;
    }

    @Override
    public ngb F(pgb receiver, boolean nullable) {
        return vfe.m0(this, receiver, nullable);
    }

    @Override
    public int G(grc receiver) {
        return vfe.z(this, receiver);
    }

    /**
     * Receivers that are not pgb are answered false without consulting W.
     */
    public boolean isMatchingSimpleType(iq6 receiver) {
        jw.r("receiver", receiver);
        return (receiver instanceof pgb) && W((pgb) receiver);
    }

    /**
     * True when a0 holds for the receiver's type constructor.
     */
    @Override
    public boolean H(pgb receiver) {
        jw.r("receiver", receiver);
        return a0(M(receiver));
    }

    @Override
    public xxc I(iq6 receiver) {
        return vfe.Z(this, receiver);
    }

    @Override
    public ngb J(pgb receiver) {
        return vfe.j(this, receiver);
    }

    @Override
    public int K(eqc receiver) {
        return vfe.b0(this, receiver);
    }

    /**
     * Receivers with no simple type under o come back unchanged rather than made nullable.
     */
    public iq6 makeNullable(iq6 receiver) {
        ngb simpleType = o(receiver);
        return simpleType != null ? F(simpleType, true) : receiver;
    }

    @Override
    public pgb L(iq6 receiver) {
        return vfe.k0(this, receiver);
    }

    /**
     * Compares the containing declarations of both inputs. When neither is a py0 it recurses into
     * areEquivalent with compareKind forced to true; otherwise it defers to the
     * equivalentCallables callback.
     */
    public boolean areContainersEquivalent(u13 first, u13 second, fv4 equivalentCallables, boolean matchOriginals) {
        u13 firstContainer = first.f_2();
        u13 secondContainer = second.f_2();
        return !(firstContainer instanceof py0) && !(secondContainer instanceof py0)
                ? areEquivalent(firstContainer, secondContainer, matchOriginals, true)
                : ((Boolean) equivalentCallables.invoke(firstContainer, secondContainer)).booleanValue();
    }

    @Override
    public dqc M(pgb receiver) {
        return vfe.i0(this, receiver);
    }

    /**
     * Has no effect.
     */
    public void setEnabled(boolean enabled) {
    }

    /**
     * True only when the receiver has a simple type under o and O returns non-null for it.
     */
    @Override
    public boolean N(pgb receiver) {
        jw.r("receiver", receiver);
        ngb simpleType = o(receiver);
        return (simpleType == null ? null : O(simpleType)) != null;
    }

    /**
     * Has no effect.
     */
    public void setAllCaps(boolean allCaps) {
    }

    @Override
    public s71 O(pgb receiver) {
        return vfe.d(this, receiver);
    }

    /**
     * Pushes elevation and the compat-padding and corner-overlap settings into the drawable,
     * redrawing only when one of them changed, then sets padding on the delegate. Without compat
     * padding every side is 0.
     */
    public void updateElevationAndPadding(float elevation, fb9 delegate) {
        sja drawable = (sja) ((Drawable) delegate.r);
        boolean useCompatPadding = ((y71) delegate.y).getUseCompatPadding();
        boolean preventCornerOverlap = ((y71) delegate.y).getPreventCornerOverlap();
        if (elevation != drawable.e || drawable.f != useCompatPadding || drawable.g != preventCornerOverlap) {
            drawable.e = elevation;
            drawable.f = useCompatPadding;
            drawable.g = preventCornerOverlap;
            drawable.c(null);
            drawable.invalidateSelf();
        }
        if (!((y71) delegate.y).getUseCompatPadding()) {
            delegate.x(0, 0, 0, 0);
            return;
        }
        sja drawable2 = (sja) ((Drawable) delegate.r);
        // Read after the update, so this is the new elevation.
        float currentElevation = drawable2.e;
        float radius = drawable2.a;
        float horizontalPadding;
        // Example without corner-overlap prevention: elevation 4 gives horizontal ceil(4) = 4 and
        // vertical ceil(4 × 1.5) = 6, so the padding is (4, 6, 4, 6). Prevention adds (1 − tja.a)
        // × radius to both before rounding up.
        if (((y71) delegate.y).getPreventCornerOverlap()) {
            horizontalPadding = (float) ((1.0d - tja.a) * radius + currentElevation);
        } else {
            int i = tja.b;
            horizontalPadding = currentElevation;
        }
        int horizontal = (int) Math.ceil(horizontalPadding);
        boolean preventOverlap = ((y71) delegate.y).getPreventCornerOverlap();
        float verticalElevation = currentElevation * 1.5f;
        int vertical = (int) Math.ceil(preventOverlap
                ? (float) ((1.0d - tja.a) * radius + verticalElevation)
                : verticalElevation);
        delegate.x(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public xxc P(ArrayList types) {
        return vfe.E(this, types);
    }

    /**
     * Looks up View's mViewFlags by reflection on the first call only. The bits of flags are ORed
     * in without masking, so bits outside 0xc also get set: current 0x4005 with flags 0x8 becomes
     * 0x4001 | 0x8 = 0x4009.
     */
    public void setViewVisibilityFlags(View view, int flags) {
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int current = field.getInt(view);
                // Replace only the visibility bits (mask 0xc) of the current view flags.
                viewFlagsField.setInt(view, flags | (current & ~0xc));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    @Override
    public qtb Q(iq6 receiver) {
        return vfe.i(this, receiver);
    }

    @Override
    public ngb R(sj4 receiver) {
        return vfe.j0(this, receiver);
    }

    @Override
    public grc S(eqc receiver, int index) {
        return vfe.t(this, receiver, index);
    }

    /**
     * Only the first line of the stream is read; an empty stream makes readLine return null, which
     * is passed on to c3d.Q as is.
     */
    @Override
    public Object T(Uri uri, j03 stream) throws IOException {
        return c3d.Q(
                new BufferedReader(new InputStreamReader(stream)).readLine());
    }

    @Override
    public boolean U(eqc receiver, eqc other) {
        return vfe.a(this, receiver, other);
    }

    @Override
    public boolean V(pgb receiver, pgb other) {
        return vfe.D(this, receiver, other);
    }

    @Override
    public boolean W(pgb receiver) {
        return vfe.N(this, receiver);
    }

    @Override
    public mrc X(pgb receiver, int index) {
        return vfe.r(this, receiver, index);
    }

    @Override
    public pj4 Y(iq6 receiver) {
        return vfe.g(this, receiver);
    }

    /**
     * Falls back to s(receiver) when o finds no simple type, so the constructor is always taken
     * from some pgb.
     */
    @Override
    public eqc Z(iq6 receiver) {
        jw.r("receiver", receiver);
        pgb simpleType = o(receiver);
        if (simpleType == null) {
            receiver = s(receiver);
        } else {
            receiver = simpleType;
        }
        return M((pgb) receiver);
    }

    @Override
    public boolean a(grc receiver, eqc constructor) {
        return vfe.C(this, receiver, constructor);
    }

    @Override
    public boolean a0(eqc receiver) {
        return vfe.L(this, receiver);
    }

    /**
     * The value comes from coe.m; the flags list and the getClass call on zne.r.b() do not affect
     * it.
     */
    @Override
    public Object b() {
        List flags = g4e.a;
        ((coe) zne.r.b()).getClass();
        return ((Long) coe.m.b()).longValue();
    }

    /**
     * Asks the container for the set matching f7a.class and wraps it in a new g7a.
     */
    @Override
    public Object b0(pic container) {
        Set set = container.b(ds9.a(f7a.class));
        return new g7a(set);
    }

    @Override
    public xxc c(mrc receiver) {
        jw.r("receiver", receiver);
        return receiver.getType().t0();
    }

    @Override
    public ngb c0(hc3 receiver) {
        return vfe.a0(this, receiver);
    }

    /**
     * Has no effect.
     */
    @Override
    public void d(by7 builder, boolean allMenusAreClosing) {
    }

    @Override
    public boolean d0(eqc receiver) {
        return vfe.F(this, receiver);
    }

    @Override
    public int e(iq6 receiver) {
        return vfe.b(this, receiver);
    }

    @Override
    public boolean e0(s71 receiver) {
        return vfe.S(this, receiver);
    }

    /**
     * True only for m71 instances.
     */
    @Override
    public boolean f(s71 receiver) {
        jw.r("receiver", receiver);
        return receiver instanceof m71;
    }

    @Override
    public boolean f0(eqc receiver) {
        return vfe.P(this, receiver);
    }

    @Override
    public boolean g(mrc receiver) {
        jw.r("receiver", receiver);
        return receiver.c();
    }

    @Override
    public mrc g0(ypc receiver, int index) {
        return vfe.p(this, receiver, index);
    }

    @Override
    public int h(ypc receiver) {
        return vfe.e0(this, receiver);
    }

    @Override
    public boolean h0(eqc receiver) {
        return vfe.H(this, receiver);
    }

    @Override
    public ypc i(pgb receiver) {
        return vfe.c(this, receiver);
    }

    @Override
    public mrc i0(iq6 receiver, int index) {
        return vfe.q(this, receiver, index);
    }

    /**
     * Only receivers that Y reports as flexible reach addTypeProjection; all others are ignored.
     */
    @Override
    public void j(iq6 receiver) {
        jw.r("receiver", receiver);
        pj4 flexible = Y(receiver);
        if (flexible != null) {
            addTypeProjection(flexible);
        }
    }

    @Override
    public boolean j0(iq6 receiver) {
        return vfe.Q(this, receiver);
    }

    @Override
    public boolean k(eqc receiver) {
        return vfe.M(this, receiver);
    }

    @Override
    public ngb k0(sj4 receiver) {
        return vfe.W(this, receiver);
    }

    @Override
    public void l(pgb receiver) {
        vfe.U(this, receiver);
    }

    /**
     * Has no effect.
     */
    @Override
    public void l0(pgb receiver, eqc constructor) {
    }

    @Override
    public qg8 m(s71 receiver) {
        return vfe.h0(this, receiver);
    }

    @Override
    public xxc m0(pgb receiver, pgb other) {
        return vfe.m(this, receiver, other);
    }

    @Override
    public boolean n(pgb receiver) {
        jw.r("receiver", receiver);
        return q(M(receiver));
    }

    @Override
    public iq6 n0(iq6 receiver) {
        return vfe.l0(this, receiver);
    }

    @Override
    public ngb o(iq6 receiver) {
        return vfe.h(this, receiver);
    }

    /**
     * Always answers false.
     */
    @Override
    public boolean o0(by7 builder) {
        return false;
    }

    @Override
    public mrc p(p71 receiver) {
        return vfe.d0(this, receiver);
    }

    /**
     * Scales the value read by hh6.d and rounds with Math.round, which rounds halves upward: 2.4 ×
     * 1.5 = 3.6 gives 4, 2.5 gives 3 and -2.5 gives -2.
     */
    @Override
    public Object p0(og6 reader, float scale) throws my2 {
        return Math.round(hh6.d(reader) * scale);
    }

    @Override
    public boolean q(eqc receiver) {
        return vfe.G(this, receiver);
    }

    @Override
    public gc3 q0(pgb receiver) {
        return vfe.e(this, receiver);
    }

    @Override
    public boolean r(xxc receiver) {
        return vfe.B(this, receiver);
    }

    @Override
    public pgb s(iq6 receiver) {
        return vfe.X(this, receiver);
    }

    /**
     * Dispatches on the pair's kinds: two yc1 compare their type constructors, two erc go to
     * areTypeParametersEquivalent, two my0 go through the callable rules below. Any other pair,
     * including mixed kinds, compares the objects directly, after unwrapping each cw8 to its Y
     * field.
     */
    public boolean areEquivalent(u13 first, u13 second, boolean matchOriginals, boolean compareKind) {
        Object left = first;
        Object right = second;
        boolean result;
        if ((first instanceof yc1) && (second instanceof yc1)) {
            ud1 firstClassifier = (yc1) first;
            ud1 secondClassifier = (yc1) second;
            result = jw.i(firstClassifier.c(), secondClassifier.c());
        } else if ((first instanceof erc) && (second instanceof erc)) {
            result = areTypeParametersEquivalent((erc) first, (erc) second, matchOriginals, sf3.g);
        } else if ((first instanceof my0) && (second instanceof my0)) {
            my0 firstCallable = (my0) first;
            my0 secondCallable = (my0) second;
            mq6 refiner = mq6.a;
            jw.r("a", firstCallable);
            jw.r("b", secondCallable);
            if (!jw.i(firstCallable, secondCallable)) {
                // The callables are rejected when their names fail the jw.i check, or when
                // compareKind is set and both are pw7 with different E() values. They are also
                // rejected when they share a container but matchOriginals is off or their original
                // descriptors differ, or when mg3.o holds for either.
                if (!jw.i(((v13) firstCallable).getName(), ((v13) secondCallable).getName())
                        || compareKind && (firstCallable instanceof pw7) && (secondCallable instanceof pw7)
                                && ((pw7) firstCallable).E() != ((pw7) secondCallable).E()
                        || jw.i(firstCallable.f_2(), secondCallable.f_2())
                                && (!matchOriginals
                                        || !jw.i(getOriginalDescriptor(firstCallable),
                                                getOriginalDescriptor(secondCallable)))
                        || mg3.o(firstCallable) || mg3.o(secondCallable)) {
                    return false;
                }
                u13 containingDeclaration1 = firstCallable.f_2();
                u13 containingDeclaration2 = secondCallable.f_2();
                // When either container is a py0 the ternary's else branch evaluates to true, so
                // such callables are always reported as not equivalent.
                if (!(containingDeclaration1 instanceof py0) && !(containingDeclaration2 instanceof py0)
                        ? !areEquivalent(containingDeclaration1, containingDeclaration2, matchOriginals, true)
                        : !Boolean.FALSE.booleanValue()) {
                    return false;
                }
                rf3 rf3Var = new rf3(firstCallable, secondCallable, matchOriginals);
                jv8 checker = new jv8(rf3Var, refiner);
                // The jv8 checker must report c() == 1 in both directions; a one-sided match is
                // not enough.
                if (checker.m(firstCallable, secondCallable, null, true).c() != 1
                        || checker.m(secondCallable, firstCallable, null, true).c() != 1) {
                    return false;
                }
            }
            result = true;
        } else {
            if ((first instanceof cw8) && (second instanceof cw8)) {
                left = ((dw8) ((cw8) first)).Y;
                right = ((dw8) ((cw8) second)).Y;
            }
            result = jw.i(left, right);
        }
        return result;
    }

    @Override
    public xxc t(s71 receiver) {
        return vfe.Y(this, receiver);
    }

    /**
     * Identical parameters match at once; distinct ones in the same container never match.
     * Parameters in different containers match only when the containers are equivalent and their
     * indexes are equal.
     */
    public boolean areTypeParametersEquivalent(erc typeParameter, erc typeParameter2, boolean matchOriginals,
            fv4 equivalentCallables) {
        jw.r("a", typeParameter);
        jw.r("b", typeParameter2);
        jw.r("equivalentCallables", equivalentCallables);
        if (jw.i(typeParameter, typeParameter2)) {
            return true;
        }
        if (jw.i(typeParameter.f_2(), typeParameter2.f_2())) {
            return false;
        }
        return areContainersEquivalent(typeParameter, typeParameter2, equivalentCallables, matchOriginals)
                && typeParameter.getIndex() == typeParameter2.getIndex();
    }

    /**
     * Returns the input unchanged.
     */
    @Override
    public long u(long j) {
        return j;
    }

    public void addTypeProjection(sj4 type) {
        vfe.f(this, type);
    }

    @Override
    public Collection v(eqc receiver) {
        return vfe.g0(this, receiver);
    }

    /**
     * Always returns null, whatever the response.
     */
    public sf4 handleResponse(vea response) {
        jw.r("response", response);
        return null;
    }

    @Override
    public boolean w(eqc receiver) {
        return vfe.I(this, receiver);
    }

    @Override
    public Collection x(pgb receiver) {
        return vfe.c0(this, receiver);
    }

    @Override
    public boolean y(pgb receiver) {
        return vfe.J(this, receiver);
    }

    /**
     * Returns 0 when the property is missing or empty, when parse returns null, and when parsing
     * fails. A failure is logged through t36.a with the offending text rather than thrown.
     */
    public long getDateProperty(ag6 jsonNode, String str, SimpleDateFormat dateFormat) {
        String stringProperty = getStringProperty(this, jsonNode, str);
        if (stringProperty.length() > 0) {
            try {
                Date date = dateFormat.parse(stringProperty);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException e) {
                t36.a("parsing date from json '" + stringProperty + "'", e);
            }
        }
        return 0L;
    }

    @Override
    public l71 z(s71 receiver) {
        return vfe.k(this, receiver);
    }
}
