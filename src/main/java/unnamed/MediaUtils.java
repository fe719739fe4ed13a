/*
 * Static helpers for media and account data. They pick a track from a MediaExtractor, map server
 * space data to an AccountScope with permissions, scan the device codec list for a name substring,
 * and copy video encoder settings from an input MediaFormat to an output one. toGroupInfo depends
 * on toPermissions; the other methods stand alone.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.util.Log;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaUtils {
   // returns the first video or audio track, or -5 when there is none
   public static int findTrackIndex(MediaExtractor extractor, boolean video) {
      int trackCount = extractor.getTrackCount();

      // Tracks are scanned in index order, and the first whose mime type starts with the wanted
      // prefix wins; the match is case-sensitive. A track with no mime leaves matches null, and
      // checkNotNull then throws instead of skipping that track.
      for(int i = 0; i < trackCount; ++i) {
         MediaFormat format = extractor.getTrackFormat(i);
         Intrinsics.checkNotNullExpressionValue(format, "extractor.getTrackFormat(i)");
         String mime = format.getString("mime");
         Boolean matches = null;
         if (video) {
            if (mime != null) {
               matches = StringsKt.startsWith(mime, "video/", false);
            }

            Intrinsics.checkNotNull(matches);
            if (matches) {
               return i;
            }
         } else {
            if (mime != null) {
               matches = StringsKt.startsWith(mime, "audio/", false);
            }

            Intrinsics.checkNotNull(matches);
            if (matches) {
               return i;
            }
         }
      }

      return -5;
   }

   /**
    * Returns null for a null space. A null title or a missing bookmarks collection id becomes an
    * empty string, while handle and permissions may stay null; the space id is passed both as the
    * first argument and as the last.
    */
   public static AccountScope toGroupInfo(ServerSpaceData space, String ownerId) {
      Intrinsics.checkNotNullParameter(ownerId, "ownerId");
      if (space == null) {
         return null;
      } else {
         ImageRef image = ImageMapper.toImageInfo(space.getAvatarImage());
         AccountScopePermissions permissions = toPermissions(space.getUserPermissions());
         String id = space.getId();
         String title = space.getTitle() != null ? space.getTitle() : "";
         String name = space.getHandle();
         BookmarksCollectionId details = space.getBookmarksCollection();
         String detailsText;
         if (details == null || (detailsText = details.collectionId) == null) {
            detailsText = "";
         }
         // The kind is always SpaceKind.SPACE, and ownerId comes from the caller rather than from
         // the space data.
         return new AccountScope(id, title, name, image, detailsText, SpaceKind.SPACE, ownerId, permissions, id);
      }
   }

   /**
    * Returns null when data, role or any flag is absent. Ordinal 3 maps to no role and so also
    * gives null, while an ordinal above 3 throws NoWhenBranchMatchedException.
    */
   public static AccountScopePermissions toPermissions(PermissionsData data) {
      AccountScopePermissions permissions = null;
      PermissionsData.Role roleData;
      String role;
      if (data != null && (roleData = data.getRole()) != null) {
         role = roleData.getManagedRoleId();
      } else {
         role = null;
      }

      if (role != null) {
         // This relies on the list's order: 0 owner, 1 admin, 2 member, 3 none.
         // Reordering that list changes the mapping.
         int ordinal = java.util.Arrays.asList("OWNER", "ADMIN", "MEMBER", "").indexOf(role.toUpperCase());
         // An unrecognised role gives indexOf -1, which reaches the throw, and an empty role
         // string gives 3 and so no role. toUpperCase makes matching ignore case, e.g. admin maps
         // to 1.
         AccountScopeRole scopeRole;
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     throw new NoWhenBranchMatchedException();
                  }

                  scopeRole = null;
               } else {
                  scopeRole = AccountScopeRole.MEMBER;
               }
            } else {
               scopeRole = AccountScopeRole.ADMIN;
            }
         } else {
            scopeRole = AccountScopeRole.OWNER;
         }

         // all four flags must be known to build the permissions
         if (scopeRole != null) {
            Boolean first = data.getCanEditSpace();
            if (first != null) {
               Boolean second = data.getCanDeleteSpace();
               if (second != null) {
                  Boolean third = data.getCanLeaveSpace();
                  if (third != null) {
                     Boolean fourth = data.getCanViewBookmarks();
                     if (fourth != null) {
                        permissions = new AccountScopePermissions(scopeRole, first, second, third, fourth);
                     }
                  }
               }
            }
         }
      }

      return permissions;
   }

   /**
    * Lists the regular codecs (MediaCodecList 0 is REGULAR_CODECS) and logs each name until the
    * first one containing qti.avc, matched case-sensitively, returns true.
    */
   public static boolean hasQtiAvcCodec() {
      MediaCodecList codecList = new MediaCodecList(0);
      MediaCodecInfo[] codecInfos = codecList.getCodecInfos();
      Intrinsics.checkNotNullExpressionValue(codecInfos, "list");
      int count = codecInfos.length;

      for(int i = 0; i < count; ++i) {
         MediaCodecInfo info = codecInfos[i];
         Log.i("CODECS: ", info.getName());
         String name = info.getName();
         Intrinsics.checkNotNullExpressionValue(name, "codec.name");
         if (StringsKt.contains(name, "qti.avc", false)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Copies frame rate and key-frame interval from the input, defaulting to 30 and 1 when absent,
    * and sets the given bitrate. Color standard, transfer and range are copied only when the input
    * has them.
    */
   public static void configureVideoFormat(MediaFormat input, MediaFormat output, int bitrate) {
      boolean hasFrameRate = input.containsKey("frame-rate");
      Integer colorRange = null;
      int frameRate;
      if (hasFrameRate) {
         frameRate = input.getInteger("frame-rate");
      } else {
         frameRate = 30;
      }

      int frameInterval;
      if (input.containsKey("i-frame-interval")) {
         frameInterval = input.getInteger("i-frame-interval");
      } else {
         frameInterval = 1;
      }

      output.setInteger("color-format", 2130708361);
      output.setInteger("frame-rate", frameRate);
      output.setInteger("i-frame-interval", frameInterval);
      output.setInteger("bitrate", bitrate);
      output.setInteger("bitrate-mode", 2);
      boolean hasColorStandard = input.containsKey("color-standard");
      Integer value;
      if (hasColorStandard) {
         value = input.getInteger("color-standard");
      } else {
         value = null;
      }

      if (value != null) {
         output.setInteger("color-standard", value);
      }

      if (input.containsKey("color-transfer")) {
         value = input.getInteger("color-transfer");
      } else {
         value = null;
      }

      if (value != null) {
         output.setInteger("color-transfer", value);
      }

      // value is reset to null through colorRange so that a color-transfer value is not carried
      // into color-range when the input lacks a range.
      value = colorRange;
      if (input.containsKey("color-range")) {
         value = input.getInteger("color-range");
      }

      if (value != null) {
         output.setInteger("color-range", value);
      }

      StringBuilder message = new StringBuilder("videoFormat: ");
      message.append(output);
      Log.i("Output file parameters", message.toString());
   }
}
