/*
 * Turns one generic timeline object into flat display fields for a feed row. The constructor looks
 * up the author in the session data store, then fills fields by object type. Feed and organisation
 * messages get counts, three attachment lists, a parent name and an optional poll view model.
 * Exchanges get a formatted date and the exchange itself. Polls are read through the timeline
 * cache and written back to it, and a null object leaves every field at its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xyz.dranotra.model.chat.entity.PollObject;
import xyz.dranotra.model.common.ObjectType;
import xyz.dranotra.model.common.ParentType;
import xyz.dranotra.model.common.entity.Organisation;
import xyz.dranotra.model.common.network.response.DataType;
import xyz.dranotra.model.flexchange.Exchange;
import xyz.dranotra.model.schedules.entity.Schedule;
import xyz.dranotra.model.timeline.entity.Attachments;
import xyz.dranotra.model.timeline.entity.FeedMessage;
import xyz.dranotra.model.timeline.entity.PollOption;
import xyz.dranotra.model.user.entity.Teams;
import xyz.dranotra.model.user.entity.User;

public class FeedItemModel {
	public int authorId;
	public List<Attachment> pictures;
	public List<Attachment> files;
	public List<Attachment> videos;
	public Poll poll;

	public ObjectType objectType;

	public Exchange exchange;
	public DataType dataType;
	public String parentName;
	public AcademyElementData organisationInfo;
	public int likeCount;
	public int commentCount;
	public Boolean liked;
	public String text;
	public String title;
	public String dateText;
	public String authorName;
	public String authorImageUrl;
	public String messageBody;
	public Schedule schedule;

	/**
	 * Object types other than the three handled below keep only the author fields and objectType;
	 * content is cast by type, so content of another class throws ClassCastException.
	 */
	public FeedItemModel(xyz.dranotra.model.common.entity.Object object, SessionDataStore sessionDataStore, InMemoryTimelineCache timelineCache, SessionStore stringFormatter, Session session) {
		if (object != null) {

			User user = sessionDataStore.getUser(object.getCreatedBy());
			// An unknown creator gives an empty name and image and author id 0.
			authorName = user != null ? user.fullName : "";
			authorId = user != null ? user.id : 0;
			authorImageUrl = user != null ? user.profileImageUrl : "";

			objectType = object.getObjectType();
			if (object.getObjectType() == ObjectType.FeedMessage || object.getObjectType() == ObjectType.OrganisationMessage) {
				FeedMessage feedMessage = (FeedMessage) object.getContent();
				if (feedMessage != null) {
					// As set here, text holds the object id and title the source id, while the
					// message content goes into messageBody.
					this.text = object.getObjectId();
					this.title = object.getSourceId();
					this.dateText = TimeFormatter.formatRelative(feedMessage.getCreatedAt().getTime());
					this.messageBody = feedMessage.getMessage();
					this.dataType = DataType.Timeline;
					this.likeCount = feedMessage.getLikesCount();
					this.commentCount = feedMessage.getCommentCount();
					this.liked = feedMessage.getHasLiked();

					// Each attachment list is built by inserting at index 0, which reverses source
					// order: attachments a, b, c become c, b, a.
					List<Attachment> pictures = new ArrayList<>();

					for(Attachments attachment : (List<Attachments>) object.getAttachments()) {
						Attachment newAttachment = new Attachment();
						newAttachment.localUri = attachment.getPath();
						newAttachment.type = AttachmentType.Image;
						newAttachment.uploading = false;
						pictures.add(0, newAttachment);
					}

					this.pictures = pictures;

					List<Attachment> files = new ArrayList<>();

					for(Attachments attachment : (List<Attachments>) object.getPdfAttachments()) {
						Attachment newAttachment = new Attachment();
						newAttachment.localUri = attachment.getPath();
						newAttachment.type = AttachmentType.File;
						newAttachment.uploading = false;
						newAttachment.label = attachment.getFileName();
						files.add(0, newAttachment);
					}

					this.files = files;

					List<Attachment> videos = new ArrayList<>();

					for(Attachments attachment : (List<Attachments>) object.getVideoAttachments()) {
						Attachment newAttachment = new Attachment();
						newAttachment.localUri = attachment.getPath();
						newAttachment.type = AttachmentType.Video;
						newAttachment.uploading = false;
						newAttachment.label = attachment.getFileName();
						// For videos the file path goes into localUri and the thumbnail path into
						// remoteUrl.
						newAttachment.remoteUrl = attachment.getThumbPath();
						videos.add(0, newAttachment);
					}

					this.videos = videos;

					String teamName = "";

					// The parent name comes from the network or the team, and an unknown team
					// gives an empty name; organisation parents keep it empty but replace the
					// author.
					if (object.getParentType() == ParentType.Network) {
						teamName = sessionDataStore.getNetwork().getName();
					} else if (object.getParentType() == ParentType.Team) {
						Teams team = sessionDataStore.getTeam(object.getParentId());
						teamName = team != null ? team.getName() : "";
					} else if (object.getParentType() == ParentType.Organisation) {

						// organisation messages show the organisation as their author
						for(Organisation organisation : stringFormatter.getOrganisations()) {
							// Every organisation is checked, so if several share the id the last
							// one wins; with no match the user author stays.
							if (organisation.id.equals(object.getParentId())) {
								authorName = organisation.name;
								authorImageUrl = organisation.brandIcon;
							}
						}
					}

					if (object.getPoll() != null && object.getPoll().getPollOptions() != null) {
						// A cached poll takes precedence over the one embedded in the object, and
						// whichever is used is written back, so the cache holds it afterwards.
						PollObject pollObject = timelineCache.getPoll(object.getPoll().getId());
						if (pollObject == null) {
							pollObject = object.getPoll();
						}

						timelineCache.putPoll(pollObject);

						Poll poll = new Poll();
						List<unnamed.PollOption> pollOptions = new ArrayList<>();
						poll.pollId = pollObject.getId();
						poll.question = pollObject.getQuestion();
						poll.totalVotes = pollObject.getTotalVoteCount();

						// A poll counts as voted when its vote result has at least one entry; null
						// or empty means not voted, and each option copies this state.
						poll.state = pollObject.getVoteResult() == null || pollObject.getVoteResult().size() == 0 ? VoteState.NOT_VOTED : VoteState.VOTED;

						for(PollOption pollOption : pollObject.getPollOptions()) {
							unnamed.PollOption pollOption2 = new unnamed.PollOption();
							pollOption2.optionValue = pollOption.getId();
							pollOption2.optionId = poll.pollId;
							pollOption2.text = pollOption.getText();
							pollOption2.totalVotes = pollOption.getVoteCount();
							// An option is editable when its id appears in the vote result.
							pollOption2.editable = pollObject.getVoteResult() != null && pollObject.getVoteResult().contains(pollOption2.optionValue);
							pollOption2.state = poll.state;
							// Percentage is the option's share of all votes, e.g. 3 of 12 votes
							// gives 25.0; with zero total votes it stays at its default and no
							// division happens.
							if (poll.totalVotes > 0) {
								pollOption2.percentage = ((float) pollOption2.totalVotes / (float) poll.totalVotes) * 100F;
							}

							pollOptions.add(pollOption2);
						}

						poll.options = pollOptions;

						this.poll = poll;
					}

					this.pictures = pictures;
					this.parentName = teamName;
				}
			} else if (object.getObjectType() == ObjectType.Exchange) {
				Exchange exchangeResponse = (Exchange) object.getContent();
				if (exchangeResponse != null) {
					title = object.getSourceId();
					// Exchange dates are formatted relative to the current time.
					dateText = DateFormatter.format(exchangeResponse.getDate(), new Date());
					this.exchange = exchangeResponse;
					dataType = DataType.Exchange;
					objectType = object.getObjectType();
					text = object.getObjectId();
				}
			}
		} else {
			text = null;
		}
	}
}
