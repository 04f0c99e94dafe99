/*
 * Maps one row of the response_user table to a user's answer to one question: who answered, which
 * test, part and question, the answer given, the correct answer, and a flag for whether they
 * matched. ORMLite fills the annotated fields when it reads a row, and other code works only
 * through the getters and setters. The class computes nothing itself. haveCorrectResponseUser is
 * set separately from the two answer strings, so callers must keep it consistent with them.
 */
package app.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ResponseUserEntity.TABLE_NAME)
public class ResponseUserEntity {

	/**
	 * Assigned by the database on insert; null before the object is stored.
	 */
	@DatabaseField(columnName = "ID_RESPONSE_USER", generatedId = true, unique = true)
	private Long id;

	public static final String TABLE_NAME = "response_user";
	/**
	 * These constants repeat the column names that the annotations below write as literals, so a
	 * rename must change both places or queries built from the constants will miss the column.
	 */
	public static final String IDENTIFIANT_USER_COLUMN = "IDENTIFIANT_USER";
	public static final String NUMBER_QUESTION_RESPONSE_USER_COLUMN = "NUMBER_QUESTION_RESPONSE_USER";
	public static final String NUMBER_TEST_RESPONSE_USER_COLUMN = "NUMBER_TEST_RESPONSE_USER";
	public static final String NUMBER_PART_RESPONSE_USER_COLUMN = "NUMBER_PART_RESPONSE_USER";

	@DatabaseField(columnName = "NUMBER_TEST_RESPONSE_USER")
	private String numberTestResponseUser;
	@DatabaseField(columnName = "IDENTIFIANT_USER")
	private String identifiantUser;
	@DatabaseField(columnName = "NUMBER_QUESTION_RESPONSE_USER")
	private String numberQuestionResponseUser;
	@DatabaseField(columnName = "NUMBER_PART_RESPONSE_USER")
	private String numberPartResponseUser;
	/**
	 * Spelled with a double underscore and given no constant, so queries on it must use this exact
	 * string.
	 */
	@DatabaseField(columnName = "RESPONSE__RESPONSE_USER")
	private String responseResponseUser;
	@DatabaseField(columnName = "RESPONSE_CORRECT_RESPONSE_USER")
	private String responseCorrectResponseUser;

	@DatabaseField(columnName = "HAVE_CORRECT_RESPONSE_USER")
	private boolean haveCorrectResponseUser;

	public String getIdentifiantUser() {
		return identifiantUser;
	}

	public Long getId() {
		return id;
	}

	public String getNumberPartResponseUser() {
		return numberPartResponseUser;
	}

	public String getNumberQuestionResponseUser() {
		return numberQuestionResponseUser;
	}

	public String getNumberTestResponseUser() {
		return numberTestResponseUser;
	}

	public String getResponseCorrectResponseUser() {
		return responseCorrectResponseUser;
	}

	public String getResponseResponseUser() {
		return responseResponseUser;
	}

	public boolean isHaveCorrectResponseUser() {
		return haveCorrectResponseUser;
	}

	public void setHaveCorrectResponseUser(boolean haveCorrectResponseUser) {
		this.haveCorrectResponseUser = haveCorrectResponseUser;
	}

	public void setIdentifiantUser(String identifiantUser) {
		this.identifiantUser = identifiantUser;
	}

	public void setNumberPartResponseUser(String numberPartResponseUser) {
		this.numberPartResponseUser = numberPartResponseUser;
	}

	public void setNumberQuestionResponseUser(String numberQuestionResponseUser) {
		this.numberQuestionResponseUser = numberQuestionResponseUser;
	}

	public void setNumberTestResponseUser(String numberTestResponseUser) {
		this.numberTestResponseUser = numberTestResponseUser;
	}

	public void setResponseCorrectResponseUser(String responseCorrectResponseUser) {
		this.responseCorrectResponseUser = responseCorrectResponseUser;
	}

	public void setResponseResponseUser(String responseResponseUser) {
		this.responseResponseUser = responseResponseUser;
	}

}
