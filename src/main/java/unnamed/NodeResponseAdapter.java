/*
 * Converts a Node between JSON and object form, one field at a time. readNode repeatedly matches
 * the next property name against FIELD_NAMES and uses the returned index to choose the adapter for
 * that field. When the reader returns any index outside 0–19, the loop stops, checks the required
 * fields and builds the Node. writeNode writes all twenty properties in the same order and with
 * the same adapters, writing nulls explicitly instead of leaving properties out.
 */
package unnamed;

import java.util.List;

public abstract class NodeResponseAdapter implements Handler2 {
  /**
   * The position of each name here is the case number in readNode, so "id" is 0 and "copiedFrom"
   * is 19. Inserting or reordering names shifts every later case and sends values to the wrong
   * field.
   */
  public static final List FIELD_NAMES = CollectionUtils2.listOfElements(new String[]{"id", "hostProfile", "backgroundImage", "coverImage", "coverImageModeEnum", "title", "description", "children", "columns", "visibilityEnum", "creator", "permissions", "layoutEnum", "createdTime", "updatedTime", "viewCount", "copyAllowed", "reactionCount", "userReactionForNode", "copiedFrom"});

  public static Node readNode(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
    Preconditions.checkNotNullParameter("reader", jsonReader);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    // Every field starts as null, so any property missing from the JSON stays null unless it is
    // one of the required fields checked when the loop ends.
    String id = null;
    HostProfile hostProfile = null;
    BackgroundImage backgroundImage = null;
    CoverImage coverImage = null;
    CoverImageMode coverImageMode = null;
    String title = null;
    String description = null;
    Children children = null;
    Columns columns = null;
    Visibility visibility = null;
    Creator creator = null;
    Permissions permissions = null;
    LayoutType layoutType = null;
    String createdTime = null;
    String updatedTime = null;
    Integer viewCount = null;
    Boolean copyAllowed = null;
    List reactionCount = null;
    UserReaction userReaction = null;
    CopiedFrom copiedFrom = null;
    while (true) {
      // selectName returns the position of the current name in FIELD_NAMES; for example, "title"
      // gives 5, and that case reads the value.
      switch (jsonReader.selectName(FIELD_NAMES)) {
        case 0:
          // id and title use the non-nullable string adapter, while description and the two
          // timestamps use the nullable one.
          id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
          break;
        case 1:
          // Some nested objects use ObjectAdapter with true and others use Adapters.obj; writeNode
          // uses the same pairing for each field, so any change has to be made in both methods.
          hostProfile = (HostProfile) Adapters.nullable(new ObjectAdapter(HostProfileAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 2:
          backgroundImage = (BackgroundImage) Adapters.nullable(Adapters.obj(BackgroundImageAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 3:
          coverImage = (CoverImage) Adapters.nullable(Adapters.obj(CoverImageAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 4:
          coverImageMode = (CoverImageMode) Adapters.nullable(ScalarAdapters.COVER_IMAGE_MODE).fromJson(jsonReader, customScalarAdapters);
          break;
        case 5:
          title = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
          break;
        case 6:
          description = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
          break;
        case 7:
          children = (Children) Adapters.nullable(Adapters.obj(ChildrenAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 8:
          columns = (Columns) Adapters.nullable(Adapters.obj(ColumnsAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 9: {
          // The visibility enum is read as a raw string and matched against each constant's
          // rawValue. A JSON null fails the checkNotNull below.
          String rawVisibility = jsonReader.nextString();
          Preconditions.checkNotNull(rawVisibility);
          Visibility[] values = Visibility.values();
          int length = values.length;
          // Clearing the value before the search means a repeated visibility key cannot keep an
          // earlier match when the new string matches nothing.
          visibility = null;
          for (int i = 0; i < length; i++) {
            if (Preconditions.areEqual(values[i].rawValue, rawVisibility)) {
              visibility = values[i];
              break;
            }
          }
          // A string that matches no constant becomes UNKNOWN__, so a value this enum does not
          // list is accepted instead of rejected.
          if (visibility == null) {
            visibility = Visibility.UNKNOWN__;
          }
          break;
        }
        case 10:
          creator = (Creator) Adapters.nullable(new ObjectAdapter(CreatorAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 11:
          permissions = (Permissions) Adapters.nullable(new ObjectAdapter(PermissionsAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 12: {
          // Layout uses the same lookup as visibility: the raw string is compared with each
          // rawValue, and UNKNOWN__ is the fallback.
          String rawLayout = jsonReader.nextString();
          Preconditions.checkNotNull(rawLayout);
          LayoutType[] layoutValues = LayoutType.values();
          int layoutCount = layoutValues.length;
          layoutType = null;
          for (int i = 0; i < layoutCount; i++) {
            if (Preconditions.areEqual(layoutValues[i].rawValue, rawLayout)) {
              layoutType = layoutValues[i];
              break;
            }
          }
          if (layoutType == null) {
            layoutType = LayoutType.UNKNOWN__;
          }
          break;
        }
        case 13:
          createdTime = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
          break;
        case 14:
          updatedTime = (String) Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
          break;
        case 15:
          viewCount = (Integer) Adapters.NullableIntAdapter.fromJson(jsonReader, customScalarAdapters);
          break;
        case 16:
          copyAllowed = (Boolean) Adapters.NullableBooleanAdapter.fromJson(jsonReader, customScalarAdapters);
          break;
        case 17:
          // Both the list and each element in it may be null, so [null, {...}] is read as a
          // two-element list whose first entry is null.
          reactionCount = (List) Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter(ReactionCountAdapter.INSTANCE, true)))).fromJson(jsonReader, customScalarAdapters);
          break;
        case 18:
          userReaction = (UserReaction) Adapters.nullable(new ObjectAdapter(UserReactionAdapter.INSTANCE, true)).fromJson(jsonReader, customScalarAdapters);
          break;
        case 19:
          copiedFrom = (CopiedFrom) Adapters.nullable(Adapters.obj(CopiedFromAdapter.INSTANCE)).fromJson(jsonReader, customScalarAdapters);
          break;
        default:
          // Only id, title, visibility and layoutType are required; if any of them is still null
          // here, checkNotNull fails and no Node is built.
          Preconditions.checkNotNull(id);
          Preconditions.checkNotNull(title);
          Preconditions.checkNotNull(visibility);
          Preconditions.checkNotNull(layoutType);
          return new Node(id, hostProfile, backgroundImage, coverImage, coverImageMode, title, description, children, columns, visibility, creator, permissions, layoutType, createdTime, updatedTime, viewCount, copyAllowed, reactionCount, userReaction, copiedFrom);
      }
    }
  }

  /**
   * Writes only name/value pairs and never begins or ends an object itself, so the writer must
   * already be positioned inside a JSON object.
   */
  public static void writeNode(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Node node) {
    Preconditions.checkNotNullParameter("writer", jsonWriter);
    Preconditions.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
    Preconditions.checkNotNullParameter("value", node);
    jsonWriter.name("id");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, node.id);
    jsonWriter.name("hostProfile");
    Adapters.nullable(new ObjectAdapter(HostProfileAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, node.hostProfile);
    jsonWriter.name("backgroundImage");
    Adapters.nullable(Adapters.obj(BackgroundImageAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, node.backgroundImage);
    jsonWriter.name("coverImage");
    Adapters.nullable(Adapters.obj(CoverImageAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, node.coverImage);
    jsonWriter.name("coverImageModeEnum");
    Adapters.nullable(ScalarAdapters.COVER_IMAGE_MODE).toJson(jsonWriter, customScalarAdapters, node.coverImageMode);
    jsonWriter.name("title");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, node.title);
    jsonWriter.name("description");
    // This one nullable string adapter is reused for description, createdTime and updatedTime.
    NullableAdapter nullableStringAdapter = Adapters.NullableStringAdapter;
    nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, node.description);
    jsonWriter.name("children");
    Adapters.nullable(Adapters.obj(ChildrenAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, node.children);
    jsonWriter.name("columns");
    Adapters.nullable(Adapters.obj(ColumnsAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, node.columns);
    jsonWriter.name("visibilityEnum");
    Visibility visibility = node.visibility;
    // A null visibility fails here; otherwise its rawValue string is written, the reverse of the
    // lookup in readNode.
    Preconditions.checkNotNullParameter("value", visibility);
    jsonWriter.value(visibility.rawValue);
    jsonWriter.name("creator");
    Adapters.nullable(new ObjectAdapter(CreatorAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, node.creator);
    jsonWriter.name("permissions");
    Adapters.nullable(new ObjectAdapter(PermissionsAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, node.permissions);
    jsonWriter.name("layoutEnum");
    LayoutType layoutType = node.layout;
    // Layout is written like visibility, as the enum constant's rawValue, and a null value fails
    // the check.
    Preconditions.checkNotNullParameter("value", layoutType);
    jsonWriter.value(layoutType.rawValue);
    jsonWriter.name("createdTime");
    nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, node.createdTime);
    jsonWriter.name("updatedTime");
    nullableStringAdapter.toJson(jsonWriter, customScalarAdapters, node.updatedTime);
    jsonWriter.name("viewCount");
    Adapters.NullableIntAdapter.toJson(jsonWriter, customScalarAdapters, node.viewCount);
    jsonWriter.name("copyAllowed");
    Adapters.NullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, node.copyAllowed);
    jsonWriter.name("reactionCount");
    // The adapter is the same nested nullable list of nullable objects used when reading, so null
    // elements are written as nulls.
    Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter(ReactionCountAdapter.INSTANCE, true)))).toJson(jsonWriter, customScalarAdapters, node.reactionCount);
    jsonWriter.name("userReactionForNode");
    Adapters.nullable(new ObjectAdapter(UserReactionAdapter.INSTANCE, true)).toJson(jsonWriter, customScalarAdapters, node.userReaction);
    jsonWriter.name("copiedFrom");
    Adapters.nullable(Adapters.obj(CopiedFromAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, node.copiedFrom);
  }
}
