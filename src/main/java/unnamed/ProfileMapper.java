package unnamed;

import com.telsavia.commons.data.Profile;

import java.util.ArrayList;

/**
 * Builds Profile objects from the several server user shapes. Each mapper returns null, never a
 * partial profile, when the name or id it needs is missing.
 */
public final class ProfileMapper {
    public final ProfileSource accountUserType;
    public final MultiHolder cache;

    /**
     * accountUserType must not be null. Each mapper creates its own cache for converting link
     * URLs.
     */
    public ProfileMapper(ProfileSource accountUserType) {
        Checks.checkNotNull("accountUserType", accountUserType);
        this.accountUserType = accountUserType;
        this.cache = new MultiHolder(28);
    }

    /**
     * Returns null for a null dto or a null name. A missing handle becomes an empty string, and a
     * null anywhere in the avatar chain leaves the image null.
     */
    public static Profile fromCompact(ProfileDto profileDto) {
        if (profileDto != null) {
            String str = profileDto.id;
            String userId = profileDto.handle;
            String handle = userId == null ? "" : userId;
            AvatarImage avatar_image = profileDto.avatar;

            String uri = null;
            if (avatar_image != null) {
                ImageAsset overlay = avatar_image.image;
                if (overlay != null) {
                    ProfileBadgeInfoDto info = overlay.info;
                    if (info != null) {
                        ServerImageEntry image = info.entry;
                        uri = image != null ? image.uri : null;
                    }
                }
            }
            String name = profileDto.name;
            if (name != null) {
                // Only wrap the avatar when a uri was found, so a profile without one carries no
                // image.
                ImageInfo imageInfo = uri != null ? new ImageInfo(uri, false, null, null, null, null, 126) : null;
                // The last argument marks which parameters take their defaults.
                return new Profile(name, handle, str, imageInfo, null, null, null, null, null, 0, 0, null, null, null, 65520);
            }
        }
        return null;
    }

    /**
     * Order matters: an empty handle always wins, then an explicit follow, then the own-profile
     * check, so a followed own profile still reads as FOLLOWING. handle must not be null. The
     * source must be a DefaultProfileSource, or the cast throws ClassCastException.
     */
    public final FollowingState followStatus(String id, String handle, Boolean followed) {
        boolean invalid = handle.length() == 0;

        if (invalid) {
            return FollowingState.NOT_APPLICABLE;
        }

        if (Checks.areEqual(followed, Boolean.TRUE)) {
            return FollowingState.FOLLOWING;
        }

        // The signed-in account's own profile cannot be followed.
        if (((DefaultProfileSource) this.accountUserType).isOwnProfile(id)) {
            return FollowingState.NOT_APPLICABLE;
        }

        // Only an explicit false means NOT_FOLLOWING; null leaves the state UNKNOWN.
        return Checks.areEqual(followed, Boolean.FALSE) ? FollowingState.NOT_FOLLOWING : FollowingState.UNKNOWN;
    }

    /**
     * Returns null unless both display name and id are non-empty. id must not be null, since its
     * length is read directly.
     */
    public final Profile fromBasic(BasicUserDto basicUserDto) {
        String displayName;
        if (basicUserDto != null && (displayName = basicUserDto.displayName) != null && displayName.length() != 0) {
            String id = basicUserDto.id;
            if (id.length() > 0) {
                String handle = basicUserDto.handle;
                if (handle == null) {
                    handle = "";
                }
                FollowInfoDto followInfoDto = basicUserDto.followInfo;
                Boolean isFollowed = followInfoDto != null ? followInfoDto.followed : null;
                FollowingState followingState = followStatus(id, handle, isFollowed);
                AvatarDto avatar = basicUserDto.avatar;
                ImageAsset asset = avatar != null ? avatar.image : null;
                ImageInfo imageInfo = ImageMapper.toImageInfo(asset);
                return new Profile(displayName, handle, id, imageInfo, null, null, null, null, followingState, 0, 0, null, null, null, 65264);
            }
        }
        return null;
    }

    /**
     * Starts from the other member's basic profile and layers the relation onto it. Returns null
     * when that basic profile cannot be built.
     */
    public final Profile fromRelation(RelationDto relationDto) {
        BasicUserDto otherMember = relationDto != null ? relationDto.otherMember : null;
        Profile profile = fromBasic(otherMember);
        Profile copy = null;
        if (profile != null) {
            String str = relationDto != null ? relationDto.bio : null;
            // An empty relation bio keeps the bio already on the profile instead of blanking it.
            boolean valid = !(str == null || str.length() == 0);
            if (!valid) {
                str = profile.bio;
            }
            RelationStatusDto status = relationDto != null ? relationDto.status : null;
            Boolean followed = status != null ? status.followed : null;
            // Follow state here comes from the relation status, not from the member's follow info.
            FollowingState followingState = followStatus(profile.id, profile.handle, followed);
            int i = 0;
            int i2 = 0;
            copy = Profile.copy(profile, null, null, null, str, null, null, followingState, i, i2, null, 65263);
        }

        return copy;
    }

    /**
     * Same null rules as fromBasic, but handle and bio default to empty strings. The profile is
     * built first, then copied with the section list.
     */
    public final Profile fromDetailed(ServerProfilePage serverProfilePage) {
        Profile profile;
        if (serverProfilePage != null) {
            String displayName = serverProfilePage.displayName;
            if (displayName != null && displayName.length() != 0) {
                String id = serverProfilePage.id;
                if (id.length() > 0) {
                    String str = serverProfilePage.handle;
                    if (str == null) {
                        str = "";
                    }
                    String bio = serverProfilePage.bio;
                    if (bio == null) {
                        bio = "";
                    }
                    ProfileAvatarDto avatar = serverProfilePage.avatar;
                    ImageInfo avatarInfo = ImageMapper.toImageInfo(avatar != null ? avatar.image : null);
                    ProfileBackgroundDto background = serverProfilePage.background;
                    ImageInfo backgroundInfo = ImageMapper.toImageInfo(background != null ? background.image : null);

                    Iterable<DetailedLinkDto> links = serverProfilePage.links;
                    ArrayList<UserBadge> badges;

                    // A null link list stays null. A present one yields a list, possibly empty,
                    // holding only URLs the cache could convert.
                    if (links != null) {
                        badges = new ArrayList<>();
                        for (DetailedLinkDto it : links) {
                            UserBadge badge = null;
                            String urlValue = it != null ? it.url : null;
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

                    FollowerInfo followInfo = serverProfilePage.followerInfo;
                    Boolean followed = followInfo != null ? followInfo.followed : null;
                    FollowingState followingState = followStatus(id, str, followed);
                    Boolean verified = serverProfilePage.verified;
                    Iterable<DetailedTagDto> tags = serverProfilePage.tags;
                    ArrayList<String> badgeNames;

                    if (tags != null) {
                        badgeNames = new ArrayList<>();
                        // Null tags and kinds without a case in the switch add no badge name.
                        for (DetailedTagDto tag : tags) {
                            TagKind kind = tag != null ? tag.kind : null;
                            String badgeName = null;
                            if (kind != null) {
                                switch (TagKindMappings.$SwitchMap$unnamed$TagKind[kind.ordinal()]) {
                                    case 1: {
                                        VerificationLevel level = VerificationLevel.VERIFIED;
                                        badgeName = "AMBASSADOR";
                                        break;
                                    }
                                    case 2: {
                                        VerificationLevel level = VerificationLevel.VERIFIED;
                                        badgeName = "COMMUNITY_LEADER";
                                        break;
                                    }
                                    case 3: {
                                        VerificationLevel level = VerificationLevel.VERIFIED;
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
                            0,
                            0,
                            verified,
                            badgeNames,
                            null,
                            40576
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
            String profileId = profile.id;
            ProfileSections profileSections;
            Iterable<DetailedBadgeDto> badgeDtos;
            if (serverProfilePage != null && (profileSections = serverProfilePage.sections) != null) {
                badgeDtos = profileSections.badges;
            } else {
                badgeDtos = null;
            }
            ArrayList<SectionModel> sectionModels;

            if (badgeDtos != null) {
                sectionModels = new ArrayList<>();
                for (DetailedBadgeDto badgeDto : badgeDtos) {
                    BadgeDataDto badgeDataDto = badgeDto != null ? badgeDto.data : null;
                    SectionModel sectionModel = null;
                    if (badgeDataDto != null) {
                        Object companion = SectionModel.Companion;
                        String badgeId = badgeDataDto.id;
                        String title = badgeDataDto.title;
                        if (title == null) {
                            title = "";
                        }
                        PageInfoWrapper pageInfo = badgeDataDto.pageInfo;
                        PageInfoModel pageInfoModel;
                        Integer pageCount;
                        int progressCount;
                        // A missing page count anywhere in the chain becomes -1.
                        if (pageInfo != null && (pageInfoModel = pageInfo.model) != null && (pageCount = pageInfoModel.count) != null) {
                            progressCount = pageCount;
                        } else {
                            progressCount = -1;
                        }
                        sectionModel = new SectionModel(badgeId, title, progressCount, profileId, 4);
                    }

                    if (sectionModel != null) {
                        sectionModels.add(sectionModel);
                    }
                }
            } else {
                sectionModels = null;
            }

            String ownerId = profile.id;
            PublicCollections collections = serverProfilePage != null ? serverProfilePage.collections : null;
            Object companion = SectionModel.Companion;
            RankValueDto rank;
            Integer rankCountInt;
            int rankCount;
            // The rank section always uses id "999" and an empty title, and it goes after the
            // badge sections.
            String sectionTitle = "";
            if (collections != null && (rank = collections.rank) != null && (rankCountInt = rank.count) != null) {
                rankCount = rankCountInt;
            } else {
                // -1 again marks a missing count.
                rankCount = -1;
            }
            SectionModel rankySection = new SectionModel("999", sectionTitle, rankCount, ownerId, 4);
            ArrayList<SectionModel> sectionList = new ArrayList<>();
            if (sectionModels != null) {
                sectionList.addAll(sectionModels);
            }
            sectionList.add(rankySection);

            // sectionList always holds at least the rank section.
            profileWithSections = Profile.copy(profile, null, null, null, null, null, null, null, 0, 0,
                    sectionList.isEmpty() ? null : sectionList, 61439);
        } else {
            profileWithSections = null;
        }

        return profileWithSections;
    }
}
