/*
 * Holds the three strings of one editable address row: a label, the entered content and an error
 * text. Each starts as an empty string unless the three-argument constructor sets it. Parceler's
 * @Parcel lets the wrapper above copy the row through its getters and that constructor.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import org.parceler.Parcel;

@Parcel
public class AccountAddressLineEditRowModel
{
	protected String label = "";
	protected String content = "";
	protected String error = "";

	public AccountAddressLineEditRowModel()
	{
	}

	public AccountAddressLineEditRowModel(String label, String content, String error)
	{
		this.label = label;
		this.content = content;
		this.error = error;
	}

	public String getContent()
	{
		return content;
	}

	public String getError()
	{
		return error;
	}

	public String getLabel()
	{
		return label;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setError(String error)
	{
		this.error = error;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}
}
