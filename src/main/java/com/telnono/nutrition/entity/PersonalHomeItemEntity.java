package com.telnono.nutrition.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Serves one row of a multi-type list by implementing the adapter library's MultiItemEntity, whose
 * getItemType value the adapter uses to choose the row layout. A row fills only the payload its
 * type needs: profile info, education, job or picture lists, an article, an appraisal or a feed
 * post. Payloads that are never set stay null. Because type starts at 0, a row whose type is never
 * set is shown with view type 0.
 */
public class PersonalHomeItemEntity implements MultiItemEntity {

    /**
     * Fields are package-private, so classes in this package can set them directly as well as
     * through the setters.
     */
    BizHomeInfoRes.InfoDTO infoDTO;
    List<BizHomeInfoRes.EduDTO> eduDTOList;
    List<BizHomeInfoRes.JobsDTO> jobsDTOList;

    List<BizHomeInfoRes.PicturesDTO> picturesDTOList;

    BizArticleInfoRes.DataDTO article;

    BizAppraisalRes.DataDTO appraisal;

    BizFeedInfoRes.DataDTO feed;

    public BizAppraisalRes.DataDTO getAppraisal() {
        return appraisal;
    }

    public void setAppraisal(BizAppraisalRes.DataDTO appraisal) {
        this.appraisal = appraisal;
    }

    public BizArticleInfoRes.DataDTO getArticle() {
        return article;
    }

    public void setArticle(BizArticleInfoRes.DataDTO article) {
        this.article = article;
    }

    public BizFeedInfoRes.DataDTO getFeed() {
        return feed;
    }

    public void setFeed(BizFeedInfoRes.DataDTO feed) {
        this.feed = feed;
    }

    public List<BizHomeInfoRes.EduDTO> getEduDTOList() {
        return eduDTOList;
    }

    public void setEduDTOList(List<BizHomeInfoRes.EduDTO> eduDTOList) {
        this.eduDTOList = eduDTOList;
    }

    public BizHomeInfoRes.InfoDTO getInfoDTO() {
        return infoDTO;
    }

    public void setInfoDTO(BizHomeInfoRes.InfoDTO infoDTO) {
        this.infoDTO = infoDTO;
    }

    public List<BizHomeInfoRes.JobsDTO> getJobsDTOList() {
        return jobsDTOList;
    }

    public void setJobsDTOList(List<BizHomeInfoRes.JobsDTO> jobsDTOList) {
        this.jobsDTOList = jobsDTOList;
    }

    public List<BizHomeInfoRes.PicturesDTO> getPicturesDTOList() {
        return picturesDTOList;
    }

    public void setPicturesDTOList(List<BizHomeInfoRes.PicturesDTO> picturesDTOList) {
        this.picturesDTOList = picturesDTOList;
    }

    public int getType() {
        return type;
    }

    /**
     * getItemType reads this same field, so the value set here is the view type the adapter sees.
     */
    public void setType(int type) {
        this.type = type;
    }

    // Item view type for the multi-type adapter
    public int type = 0;

    @Override
    public int getItemType() {
        return type;
    }
}
