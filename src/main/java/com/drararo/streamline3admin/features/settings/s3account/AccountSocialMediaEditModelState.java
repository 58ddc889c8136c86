/*
 * Holds the list of social media profiles being edited; the no-argument constructor starts it as
 * an empty ArrayList. The list constructor and setter store the given reference as is, including
 * null. @Parcel lets the wrapper above write the list through getSocialMedia and rebuild it with
 * the list constructor.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class AccountSocialMediaEditModelState
{
	protected List<SocialMediaProfileModel> socialMedia = new ArrayList<>();

	public AccountSocialMediaEditModelState()
	{
	}

	public AccountSocialMediaEditModelState(List<SocialMediaProfileModel> socialMedia)
	{
		this.socialMedia = socialMedia;
	}

	public List<SocialMediaProfileModel> getSocialMedia()
	{
		return socialMedia;
	}

	public void setSocialMedia(List<SocialMediaProfileModel> socialMedia)
	{
		this.socialMedia = socialMedia;
	}
}
