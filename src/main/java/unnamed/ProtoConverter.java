/*
 * Converts a SourceProto into a new TargetProto. It copies the top-level count, then builds one
 * ItemProto per source item holding that item's descriptor name, type, attributes and count. The
 * items are appended in source order.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.List;

public abstract class ProtoConverter {
    public static final int DEFAULT_VALUE = 0;

    static {
        Charset.forName("UTF-8");
    }

    public static TargetProto toProto(SourceProto src) {
        ProtoBuilder builder = TargetProto.newBuilder();
        
        // Copy integer field
        int count = src.getCount();
        // copyOnWrite comes before every write to builder.instance; in protobuf-lite builders this
        // makes the instance private to the builder before it is mutated.
        builder.copyOnWrite();
        TargetProto.setCount((TargetProto) builder.instance, count);
        
        for (SourceItem item : (List<SourceItem>) src.getItems()) {
            // A fresh item builder is used on each iteration, so no field carries over from one
            // item to the next.
            ProtoBuilder itemBuilder = ItemProto.newBuilder();
            
            String name = item.getDescriptor().getName();
            itemBuilder.copyOnWrite();
            ItemProto.setName((ItemProto) itemBuilder.instance, name);
            
            FieldType type = item.getType();
            itemBuilder.copyOnWrite();
            ItemProto.setType((ItemProto) itemBuilder.instance, type);
            
            AttributeMap attrs = item.getAttributes();
            itemBuilder.copyOnWrite();
            ItemProto.setAttributes((ItemProto) itemBuilder.instance, attrs);
            
            int itemCount = item.getCount();
            itemBuilder.copyOnWrite();
            ItemProto.setCount((ItemProto) itemBuilder.instance, itemCount);
            
            // Build and add item
            ItemProto protoItem = (ItemProto) itemBuilder.build();
            builder.copyOnWrite();
            TargetProto.addItem((TargetProto) builder.instance, protoItem);
        }
        
        return (TargetProto) builder.build();
    }
}
