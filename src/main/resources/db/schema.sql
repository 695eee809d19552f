-- Schema of the stock take profile setup (PostgreSQL); safe to run again.
CREATE TABLE IF NOT EXISTS MM_STK_TAKE_PRF (
    CLD_ID               VARCHAR(4)   NOT NULL,
    SLOC_ID              INTEGER      NOT NULL,
    ORG_ID               VARCHAR(2)   NOT NULL,
    PRF_ID               VARCHAR(40)  NOT NULL,
    PRF_NM               VARCHAR(50),
    PRF_DESC             VARCHAR(200),
    PRF_DFLT             VARCHAR(1),
    MTL_SEL_CRT          INTEGER,
    STK_TAKE_CYCLE       INTEGER,
    STK_TAKE_CYCLE_MNTHS REAL,
    USR_ID_CREATE        INTEGER,
    USR_ID_CREATE_DT     TIMESTAMP,
    USR_ID_MOD           INTEGER,
    USR_ID_MOD_DT        TIMESTAMP,
    PRIMARY KEY (CLD_ID, SLOC_ID, ORG_ID, PRF_ID)
);

-- Stock takes; a profile that one of them uses may not be deleted.
CREATE TABLE IF NOT EXISTS MM_STK_TAKE (
    CLD_ID      VARCHAR(4)  NOT NULL,
    SLOC_ID     INTEGER     NOT NULL,
    ORG_ID      VARCHAR(2)  NOT NULL,
    STK_TAKE_ID VARCHAR(40) NOT NULL,
    PRF_ID      VARCHAR(40) NOT NULL,
    PRIMARY KEY (CLD_ID, SLOC_ID, ORG_ID, STK_TAKE_ID)
);

CREATE OR REPLACE FUNCTION MM_IS_STK_TAKE_PRF_DELETABLE(cld VARCHAR, sloc INTEGER, org VARCHAR, prf VARCHAR)
RETURNS VARCHAR LANGUAGE sql AS $$
    SELECT CASE WHEN EXISTS (SELECT 1 FROM MM_STK_TAKE
                             WHERE CLD_ID = cld AND SLOC_ID = sloc AND ORG_ID = org AND PRF_ID = prf)
                THEN 'N' ELSE 'Y' END
$$;
