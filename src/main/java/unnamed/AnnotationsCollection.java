/*
 * Presents an owner's annotations as annotation descriptors. The constructor builds one conversion
 * function from the context's storage manager. iterator and findAnnotation pass the owner's raw
 * elements through that function and then add, or fall back to, what AnnotationMapper finds for
 * the owner in the same context. isEmpty reads the owner alone.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationsCollection implements ItemCollection {
    public final MemoizedFunction annotations;
    public final AnnotationOwner annotationOwner;
    public final CaptureNode context;
    public final boolean fromOwnerOnly;

    public AnnotationsCollection(CaptureNode captureNode, AnnotationOwner owner, boolean z) {
        Preconditions.checkNotNullParameter("c", captureNode);
        Preconditions.checkNotNullParameter("annotationOwner", owner);
        this.context = captureNode;
        this.annotationOwner = owner;
        this.fromOwnerOnly = z;
        // Built once per collection from the context's storage manager, so every later conversion
        // goes through this same function instance.
        this.annotations = ((LockBasedStorage) ((ResolverComponents) captureNode.components).storageManager).createMemoizedFunction(new DispatchLambda2(this, 27));
    }

    @Override
    public final boolean hasAnnotation(QualifiedName fqName) {
        return AnnotationLookup.hasAnnotation(this, fqName);
    }

    @Override
    public final boolean isEmpty() {
        AnnotationOwner owner = this.annotationOwner;
        boolean empty;
        // Besides the owner's own annotations, a deprecated owner makes this non-empty, since
        // iterator then appends the mapped annotation.
        if (owner.getAnnotations().isEmpty()) {
            empty = !owner.isDeprecated();
        } else {
            empty = false;
        }
        return empty;
    }

    @Override
    public final Iterator iterator() {
        AnnotationOwner owner = this.annotationOwner;
        TransformingSequence mapped = SequenceOps.map(CollectionOps.asSequence((Iterable) owner.getAnnotations()), this.annotations);
        SimpleName mapperName = AnnotationMapper.DEFAULT_NAME;
        // The mapper lookup runs eagerly, once per iterator call, and its result is appended after
        // the owner's own converted annotations. It is therefore yielded last, if the filter keeps
        // it.
        return new FilteringSequenceIterator(SequenceOps.filter(SequenceOps.plus(mapped, AnnotationMapper.findMappedAnnotation(KnownNames.MAPPED_ANNOTATION, owner, this.context)), BuiltinLambdas.NOT_NULL_FILTER));
    }

    @Override
    public final AnnotationDescriptor findAnnotation(QualifiedName fqName) {
        Preconditions.checkNotNullParameter("fqName", fqName);
        AnnotationOwner owner = this.annotationOwner;
        AnnotationElement annotation = owner.findAnnotation(fqName);
        // A direct hit on the owner is converted first. When the owner has no element for fqName,
        // or the conversion gives null, the mapper is asked with the same name instead.
        AnnotationDescriptor descriptor = annotation == null ? null : (AnnotationDescriptor) this.annotations.invoke(annotation);
        if (descriptor == null) {
            SimpleName mapperName = AnnotationMapper.DEFAULT_NAME;
            descriptor = AnnotationMapper.findMappedAnnotation(fqName, owner, this.context);
        }
        return descriptor;
    }
}
