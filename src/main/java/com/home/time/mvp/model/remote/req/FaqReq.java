/*
 * Carries a FAQ problem id and an optional usefulness flag on top of the base fields.
 */
package com.home.time.mvp.model.remote.req;

public class FaqReq extends BaseReq {
    /**
     * problem_id is protected, so subclasses can read it directly.
     */
    protected int problem_id;
    private int is_useful;

    /**
     * is_useful is left at its default 0 here. Only the two-argument constructor or setIs_useful
     * change it.
     */
    public FaqReq(int problem_id) {
        this.problem_id = problem_id;
    }


    public FaqReq(int problem_id, int is_useful) {
        this.problem_id = problem_id;
        this.is_useful = is_useful;
    }

    public int getIs_useful() {
        return is_useful;
    }

    public int getProblem_id() {
        return problem_id;
    }

    public void setIs_useful(int is_useful) {
        this.is_useful = is_useful;
    }

    public void setProblem_id(int problem_id) {
        this.problem_id = problem_id;
    }
}
