/*
 * Turns several server user shapes into Profile objects. Each method returns null when the input
 * lacks a usable name or id. fromBasic builds a core profile, with the handle defaulting to an
 * empty string and the follow state computed by followStatus. fromRelation starts from fromBasic
 * and overlays the relation's bio and follow flag. fromDetailed adds images, social links
 * converted through this mapper's cache, recognised badge keys and a section list. followStatus
 * consults the viewing-user holder, while the static fromCompact uses neither field.
 */
package unnamed;

import com.telsavia.commons.data.Profile;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMapper {
    public final ScopeStateHolder viewingUser;
    public final MultiHolder cache;

    /**
     * viewingUser must not be null. Each mapper creates its own cache for converting link
     * URLs.
     */
    public ProfileMapper(ScopeStateHolder viewingUser) {
        Intrinsics.checkNotNullParameter(viewingUser, "viewingUser");
        this.viewingUser = viewingUser;
        this.cache = new MultiHolder(28);
    }

    /**
     * Returns null for a null input or a missing name. A missing handle becomes an empty string.
     * The follow state stays UNKNOWN, and both counts are set to -1.
     */
    public static Profile fromCompact(ProfileDto profileDto) {
        if (profileDto != null) {
            String str = profileDto.id;
            String userId = profileDto.handle;
            String handle = userId == null ? "" : userId;
            ImageAsset avatar_image = profileDto.avatarImage;

            // uri stays null when there is no avatar or when its getImageByWidth entry is null. In
            // that case the profile is built without an image.
            String uri = null;
            if (avatar_image != null) {
                ImageAsset overlay = avatar_image;
                if (overlay != null) {
                    ImageAsset info = overlay;
                    if (info != null) {
                        ImageAsset.Entry image = info.getImageByWidth;
                        uri = image != null ? image.uri : null;
                    }
                }
            }
            String name = profileDto.name;
            if (name != null) {
                ImageRef imageInfo = uri != null ? new ImageRef(uri, false, null, null, null, null, null) : null;
                // The last argument marks which parameters take their defaults.
                return new Profile(name, handle, str, imageInfo, "", null, null, null, FollowingState.UNKNOWN, null, -1, -1, null, null, null, null);
            }
        }
        return null;
    }

    /**
     * The order of checks decides the result. An empty handle gives NOT_APPLICABLE even when
     * followed is TRUE, and TRUE wins over the own-profile check. After that, FALSE gives
     * NOT_FOLLOWING and null gives UNKNOWN. For example, handle "a", followed null and an id that
     * is not the viewer's gives UNKNOWN. The handle must be non-null, which is why callers here
     * replace a missing handle with an empty string.
     */
    public final FollowingState followStatus(String id, String handle, Boolean followed) {
        boolean invalid = handle.length() == 0;

        if (invalid) {
            return FollowingState.NOT_APPLICABLE;
        }

        if (Intrinsics.areEqual(followed, Boolean.TRUE)) {
            return FollowingState.FOLLOWING;
        }

        // The signed-in account's own profile cannot be followed.
        if (this.viewingUser.containsSpace(id)) {
            return FollowingState.NOT_APPLICABLE;
        }

        return Intrinsics.areEqual(followed, Boolean.FALSE) ? FollowingState.NOT_FOLLOWING : FollowingState.UNKNOWN;
    }

    public final Profile fromBasic(BasicUserDto basicUserDto) {
        String displayName;
        // A null input, a null or empty name, or an empty id all lead to a null result.
        if (basicUserDto != null && (displayName = basicUserDto.name) != null && displayName.length() != 0) {
            String id = basicUserDto.id;
            if (id.length() > 0) {
                String handle = basicUserDto.handle;
                if (handle == null) {
                    handle = "";
                }
                FollowerInfo followInfoDto = basicUserDto.followerInfo;
                // Missing follower info passes null on to followStatus, which then yields UNKNOWN
                // or NOT_APPLICABLE.
                Boolean isFollowed = followInfoDto != null ? followInfoDto.userIsFollowing : null;
                FollowingState followingState = followStatus(id, handle, isFollowed);
                ImageAsset avatar = basicUserDto.avatarImage;
                ImageAsset asset = avatar != null ? avatar : null;
                ImageRef imageInfo = ImageMapper.toImageInfo(asset);
                return new Profile(displayName, handle, id, imageInfo, "", null, null, null, followingState, null, -1, -1, null, null, null, null);
            }
        }
        return null;
    }

    public final Profile fromRelation(RelationDto relationDto) {
        // A null relation, or one without a creator, makes fromBasic return null, so this method
        // returns null as well.
        BasicUserDto otherMember = relationDto != null ? relationDto.creator : null;
        Profile profile = fromBasic(otherMember);
        Profile copy = null;
        if (profile != null) {
            String str = relationDto != null ? relationDto.bio : null;
            // When the relation's bio is missing or empty, the bio already on the profile built by
            // fromBasic is kept.
            boolean valid = !(str == null || str.length() == 0);
            if (!valid) {
                str = profile.getBio();
            }
            FollowerInfo status = relationDto != null ? relationDto.followerInfo : null;
            Boolean followed = status != null ? status.userIsFollowing : null;
            // The follow state is recomputed from the relation's own follower info and replaces
            // the one derived from the creator. The copy keeps every other field unchanged.
            FollowingState followingState = followStatus(profile.getId(), profile.getHandle(), followed);
            int i = 0;
            int i2 = 0;
            copy = profile.copy(profile.getName(), profile.getHandle(), profile.getId(), profile.getImage(), str, profile.getBackground(), profile.getSocialLinkUrls(), profile.getUncategorisedCollectionsUrl(), followingState, profile.getBookmarksId(), profile.getFollowerCount(), profile.getFollowingCount(), profile.getSections(), profile.getVerified(), profile.getBadges(), profile.getContentType());
        }

        return copy;
    }

    /**
     * Works in two stages. First it builds a base profile, which is null unless the page has a
     * non-empty name and id. Then it copies that profile with a section list attached.
     */
    public final Profile fromDetailed(ProfilePageData serverProfilePage) {
        Profile profile;
        if (serverProfilePage != null) {
            String displayName = serverProfilePage.getName();
            if (displayName != null && displayName.length() != 0) {
                String id = serverProfilePage.getId();
                if (id.length() > 0) {
                    // A missing handle or bio becomes an empty string, so followStatus always
                    // receives a non-null handle.
                    String str = serverProfilePage.getHandle();
                    if (str == null) {
                        str = "";
                    }
                    String bio = serverProfilePage.getBio();
                    if (bio == null) {
                        bio = "";
                    }
                    ImageAsset avatar = serverProfilePage.getAvatarImage();
                    ImageRef avatarInfo = ImageMapper.toImageInfo(avatar != null ? avatar : null);
                    ImageAsset background = serverProfilePage.getBackgroundImage();
                    ImageRef backgroundInfo = ImageMapper.toImageInfo(background != null ? background : null);

                    Iterable<ProfilePageData.SocialLink> links = serverProfilePage.getSocialLinks();
                    ArrayList<UserBadge> badges;

                    // A null link list stays null. Otherwise each non-null URL is converted
                    // through the cache and null conversions are dropped, so the list can be empty
                    // but not null.
                    if (links != null) {
                        badges = new ArrayList<>();
                        for (ProfilePageData.SocialLink it : links) {
                            UserBadge badge = null;
                            String urlValue = it != null ? it.getUrl() : null;
                            if (urlValue != null) {
                                badge = this.cache.convert(urlValue);
                            }

                            if (badge != null) {
                                badges.add(badge);
                            }
                        }
                    } else {
                        badges = null;
                    }

                    FollowerInfo followInfo = serverProfilePage.getFollowerInfo();
                    Boolean followed = followInfo != null ? followInfo.userIsFollowing : null;
                    FollowingState followingState = followStatus(id, str, followed);
                    Boolean verified = serverProfilePage.getVerified();
                    Iterable<EarnedBadge> tags = serverProfilePage.getBadges();
                    ArrayList<String> badgeNames;

                    if (tags != null) {
                        badgeNames = new ArrayList<>();
                        for (EarnedBadge tag : tags) {
                            String kind = tag != null ? tag.getKey() : null;
                            String badgeName = null;
                            if (kind != null) {
                                // indexOf gives -1 for an unknown key, and adding 1 turns that
                                // into 0, which matches no case. The badge name then stays null
                                // and the key is dropped. For example, "COMMUNITY_LEADER" has
                                // index 1 and maps to case 2.
                                switch (java.util.Arrays.asList("AMBASSADOR", "COMMUNITY_LEADER", "COMMUNITY_MEMBER").indexOf(kind) + 1) {
                                    case 1: {
                                        badgeName = "AMBASSADOR";
                                        break;
                                    }
                                    case 2: {
                                        badgeName = "COMMUNITY_LEADER";
                                        break;
                                    }
                                    case 3: {
                                        badgeName = "COMMUNITY_MEMBER";
                                        break;
                                    }
                                }
                            }

                            if (badgeName != null) {
                                badgeNames.add(badgeName);
                            }
                        }
                    } else {
                        badgeNames = null;
                    }

                    profile = new Profile(
                            displayName,
                            str,
                            id,
                            avatarInfo,
                            bio,
                            backgroundInfo,
                            badges,
                            null,
                            followingState,
                            null, -1,
                            -1, null,
                            verified,
                            badgeNames,
                            null
                    );
                } else {
                    profile = null;
                }
            } else {
                profile = null;
            }
        } else {
            profile = null;
        }

        Profile profileWithSections;
        if (profile != null) {
            String profileId = profile.getId();
            ProfilePageData.Sections profileSections;
            Iterable<ProfilePageData.Edge> badgeDtos;
            // Sections come from the page's section edges. Edges without a node are skipped.
            if (serverProfilePage != null && (profileSections = serverProfilePage.getSections()) != null) {
                badgeDtos = profileSections.getEdges();
            } else {
                badgeDtos = null;
            }
            ArrayList<SectionModel> sectionModels;

            if (badgeDtos != null) {
                sectionModels = new ArrayList<>();
                for (ProfilePageData.Edge badgeDto : badgeDtos) {
                    ProfilePageData.Section badgeDataDto = badgeDto != null ? badgeDto.getNode() : null;
                    SectionModel sectionModel = null;
                    if (badgeDataDto != null) {
                        Object companion = SectionModel.Companion;
                        String badgeId = badgeDataDto.getId();
                        String title = badgeDataDto.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        CollectionData.Count pageInfo = badgeDataDto.getChildren();
                        CollectionData.PageInfo pageInfoModel;
                        Integer pageCount;
                        int progressCount;
                        // The section's item count is the total count from its children's page
                        // info. It becomes -1 if any link in that chain is null.
                        if (pageInfo != null && (pageInfoModel = pageInfo.getPageInfo()) != null && (pageCount = pageInfoModel.getTotalCount()) != null) {
                            progressCount = pageCount;
                        } else {
                            progressCount = -1;
                        }
                        // Each section records the profile id as its owner.
                        sectionModel = new SectionModel(badgeId, title, null, progressCount, profileId);
                    }

                    if (sectionModel != null) {
                        sectionModels.add(sectionModel);
                    }
                }
            } else {
                sectionModels = null;
            }

            String ownerId = profile.getId();
            CollectionData.Count collections = serverProfilePage != null ? serverProfilePage.getPublicCollections() : null;
            Object companion = SectionModel.Companion;
            CollectionData.PageInfo rank;
            Integer rankCountInt;
            int rankCount;
            String sectionTitle = "";
            // The count for the trailing section is the public collections total, or -1 when it is
            // unavailable.
            if (collections != null && (rank = collections.getPageInfo()) != null && (rankCountInt = rank.getTotalCount()) != null) {
                rankCount = rankCountInt;
            } else {
                rankCount = -1;
            }
            // A section with id "999" and an empty title is appended after the page's sections.
            // The list passed to copy therefore always contains at least this entry.
            SectionModel rankySection = new SectionModel("999", sectionTitle, null, rankCount, ownerId);
            ArrayList<SectionModel> sectionList = new ArrayList<>();
            if (sectionModels != null) {
                sectionList.addAll(sectionModels);
            }
            sectionList.add(rankySection);

            // The copy changes only the sections and keeps every other field from the base
            // profile.
            profileWithSections = profile.copy(profile.getName(), profile.getHandle(), profile.getId(), profile.getImage(), profile.getBio(), profile.getBackground(), profile.getSocialLinkUrls(), profile.getUncategorisedCollectionsUrl(), profile.getFollowing(), profile.getBookmarksId(), profile.getFollowerCount(), profile.getFollowingCount(), sectionList.isEmpty() ? null : sectionList, profile.getVerified(), profile.getBadges(), profile.getContentType());
        } else {
            profileWithSections = null;
        }

        return profileWithSections;
    }
}
