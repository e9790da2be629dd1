/*
 * Chat message model that a multi-item list adapter shows by view type and that Gson can fill
 * through its annotated fields. The like status, API session id, API message id and model type are
 * kept both in fields and inside the JSON object text held in expand. setLike and
 * setSessionIdMgsId write both places. getModelType and getLikeStatus read expand only when the
 * field is unset, and they cache what they parse. Once a field is set, it wins over expand.
 */
package trade.cleanup.matrices.base.bean.chat;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import app.module.core.support.StringDecoder;

import java.io.Serializable;

import org.json.JSONObject;

public class ChatRecord implements MultiItemEntity, Serializable {
    public String userId;
    public int id;
    public int msgId;
    public long createTime;
    public String content;
    /**
     * Also returned by getItemType as the adapter view type, so the list groups and lays out rows
     * by this value.
     */
    public int isSend;
    public String chatId;
    //扩展字段
    public String expand;
    /**
     * 是否等待回答
     */
    public boolean isWaitAnswer;
    //话题
    @SerializedName("classImg")
    public String classImg;

    @SerializedName("answer")
    public String answer;

    @SerializedName("isDefault")
    public boolean isDefault;

    @SerializedName("question")
    public String question;


    @SerializedName("questionClass")
    public String questionClass;

    public int type;
    public String imageUrlUI;

    //=== 答案的东西哦
    public int answerRecordId;
    public int answerRecordPosition;

    public String getAnswer() {
        return answer;
    }

    public int getAnswerRecordId() {
        return answerRecordId;
    }

    public int getAnswerRecordPosition() {
        return answerRecordPosition;
    }

    public String getApiMessageId() {
        return apiMessageId;
    }

    public String getApiSessionId() {
        return apiSessionId;
    }

    public String getClassImg() {
        return classImg;
    }

    /**
     * A non-empty cached value is returned at once. With no expand text, a StringDecoder result is
     * returned and not cached. Otherwise expand is parsed and the value stored under a decoded key
     * is written to modelType.
     */
    public String getModelType() {
        if (!TextUtils.isEmpty(modelType)) return modelType;
        if (TextUtils.isEmpty(this.expand)) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(this.modelType)) {
            try {
                JSONObject modelTypeJson = new JSONObject(this.expand);
                // optString yields an empty string when the key is missing. That leaves modelType
                // empty, so later calls parse expand again.
                modelType = modelTypeJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                // On malformed expand the error is printed and modelType is returned unchanged.
                e.printStackTrace();
            }
        }
        return this.modelType;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionClass() {
        return questionClass;
    }

    /**
     * These fields mirror values also stored in expand. They are assigned by setSessionIdMgsId and
     * setLike and read back through the getters above.
     */
    public String apiSessionId;
    public String apiMessageId;
    public String modelType;
    public long likeTime;
    public int likeStatus;

    public int status;

    public int uiStatus;


    public boolean isErrorMsg;

    public boolean isErrorMsg() {
        return isErrorMsg;
    }

    public boolean isWaitAnswer() {
        return isWaitAnswer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerRecordId(int answerRecordId) {
        this.answerRecordId = answerRecordId;
    }

    public void setAnswerRecordPosition(int answerRecordPosition) {
        this.answerRecordPosition = answerRecordPosition;
    }

    public void setApiMessageId(String apiMessageId) {
        this.apiMessageId = apiMessageId;
    }

    public void setApiSessionId(String apiSessionId) {
        this.apiSessionId = apiSessionId;
    }

    public void setClassImg(String classImg) {
        this.classImg = classImg;
    }

    public void setErrorMsg(boolean errorMsg) {
        isErrorMsg = errorMsg;
    }

    /**
     * Puts the value into expand under a decoded key and starts a fresh JSON object when expand is
     * empty. likeStatus is assigned even when parsing fails; in that case expand keeps its old
     * text.
     */
    public void setLike(int like) {
        if (TextUtils.isEmpty(this.expand)) {
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), like);
                this.expand = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                JSONObject json = new JSONObject(this.expand);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), like);
                this.expand = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.likeStatus = like;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionClass(String questionClass) {
        this.questionClass = questionClass;
    }

    /**
     * Uses the same merge as setLike for three values. Other keys already in expand are kept, and
     * these three are overwritten. One try covers both branches, so a parse failure leaves expand
     * untouched while the three fields are still assigned.
     */
    public void setSessionIdMgsId(String sessionId, String messageId, String modelType) {
        try {
            if (TextUtils.isEmpty(this.expand)) {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), messageId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), modelType);
                this.expand = json.toString();
            } else {
                JSONObject json = new JSONObject(this.expand);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), messageId);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), modelType);
                this.expand = json.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.apiSessionId = sessionId;
        this.apiMessageId = messageId;
        this.modelType = modelType;
    }

    /**
     * Only a positive field counts as cached. Example: likeStatus 0 and expand holding 2 under the
     * key: the JSON is parsed, 2 is stored and 2 is returned. If the key is missing, optInt gives
     * 0 and every later call parses again. A negative field is returned as is.
     */
    public int getLikeStatus() {
        if (likeStatus > 0) return likeStatus;
        if (TextUtils.isEmpty(this.expand)) return 0;
        if (likeStatus == 0) {
            try {
                JSONObject modelTypeJson = new JSONObject(this.expand);
                int like = modelTypeJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                likeStatus = like;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return likeStatus;
    }

    public void setWaitAnswer(boolean waitAnswer) {
        isWaitAnswer = waitAnswer;
    }

    /**
     * id, chatId and expand stay at their defaults, so getLikeStatus returns 0 until a like is
     * set.
     */
    public ChatRecord(String userId, int msgId, long createTime, String content, int isSend) {
        this.userId = userId;
        this.msgId = msgId;
        this.createTime = createTime;
        this.content = content;
        this.isSend = isSend;
    }

    /**
     * userId stays null, and msgId and createTime stay 0.
     */
    public ChatRecord(String content, int isSend) {
        this.content = content;
        this.isSend = isSend;
    }

    public ChatRecord() {
    }


    /**
     * Returns isSend unchanged; any integer the sender flag holds becomes a view type.
     */
    @Override
    public int getItemType() {
        return isSend;
    }

    /**
     * Builds debug text from id, chatId, msgId, content, isSend, expand and isWaitAnswer, with
     * labels from StringDecoder. The answer, like and model fields are left out.
     */
    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                id + StringDecoder.decode(new byte[]{}, new byte[]{}) + chatId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msgId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + content + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isSend +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + expand + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isWaitAnswer +
                '}';
    }
}
